/*
 * Drives the MIDlet end to end through Phone, one test per job. Most tests leave the splash with
 * menu(), walk list, text box and form screens by their labels, and end in send(), which checks
 * the summary screen and the line SmsNetwork printed. Waits poll every 20 ms against a deadline,
 * because screens change on the display's event thread. The last two tests check the About Us
 * paths, and check that pausing and resuming keeps the current screen while Keluar leaves for the
 * launcher.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import org.microemu.MIDletBridge;

/** One test a job of ../shared/JOBS.md, through the running MIDlet. */
public class JobsTest {

    /** Start, then a key press ends the splash. */
    static Phone menu() throws Exception {
        Phone phone = new Phone();
        // The splash is the Canvas here, so the current screen becoming a Canvas shows that the
        // MIDlet has started and can take the key.
        for (long end = System.currentTimeMillis() + 5000; !(phone.screen() instanceof Canvas); Thread.sleep(20)) {
            assertTrue("no splash", System.currentTimeMillis() < end);
        }
        // Key 5 stands for any key; key() settles the event thread, so the menu is current when
        // this returns.
        return phone.key(Canvas.KEY_NUM5);
    }

    /**
     * Picks the centre, checks the summary's status, sends, and checks that the stand-in was handed the message.
     * The stand-in writes each message to System.out, so holding that holds the send up, as a slow network
     * would: Kirim must hand the keys back before the send ends.
     */
    static void send(Phone phone, String centre, String number, String message) throws InterruptedException {
        phone.choose(centre);
        assertEquals("Ringkasan", phone.title());
        assertEquals(number, phone.text("Sms Center : "));
        assertEquals(message, phone.text("Format SMS : "));
        assertEquals("", phone.text("Status : "));
        // PrintStream.println locks the stream, and System.out is Phone's PrintStream, so holding
        // its monitor blocks SmsNetwork's println inside the send. The empty status read in this
        // block therefore proves that Kirim returned while the send was still pending.
        synchronized (System.out) {
            phone.press("Kirim");
            assertEquals("", phone.text("Status : "));
        }
        // Releasing the lock lets the pending send finish; the status is polled for up to 2 s.
        for (long end = System.currentTimeMillis() + 2000; phone.text("Status : ").isEmpty(); Thread.sleep(20)) {
            assertTrue("no status", System.currentTimeMillis() < end);
        }
        // sent() holds all output since this Phone started, so endsWith checks only the latest
        // message, and the whole output serves as the failure message.
        assertTrue(phone.sent(), phone.sent().endsWith("SMS sms://" + number + " " + message + "\n"));
        assertEquals("terkirim", phone.text("Status : "));
    }

    @Test
    public void splashEndsByItselfAfterFiveSeconds() throws Exception {
        Phone phone = new Phone();
        long start = System.currentTimeMillis();
        // await allows 8 s, and the elapsed time over 4 s shows the splash timed out rather than
        // leaving at once.
        phone.await("SINARCELL", 8000);
        assertTrue(System.currentTimeMillis() - start > 4000);
    }

    @Test
    public void topUpRoutedByPrefixIsSent() throws Exception {
        Phone phone = menu();
        assertEquals("SINARCELL", phone.title());
        assertEquals(7, ((List) phone.screen()).size());
        assertEquals("Think BIG you get BIG", phone.screen().getTicker().getString());
        // The 0815 prefix leads straight to the ISAT list, without the Operator list.
        phone.choose("Isi Pulsa").type("08151234567").press("Lanjut");
        assertEquals("Pilihan ISAT", phone.title());
        phone.choose("ISAT REGULER").choose("10,000").type("1234").press("Lanjut");
        assertEquals("SMSC SINARCELL", phone.title());
        // The message joins code, number and PIN with dots: ISAT REGULER 10,000 gives
        // I10.08151234567.1234.
        send(phone, "Center T-Sel", "080000000004", "I10.08151234567.1234");
        assertEquals("I10", phone.text("Pulsa : "));
        assertEquals("08151234567", phone.text("No Hp Tujuan : "));
    }

    @Test
    public void topUpWithOperatorChosenByHandIsSent() throws Exception {
        // A three-digit number brings up the Operator list of 14 entries, where the operator is
        // picked by hand.
        Phone phone = menu().choose("Isi Pulsa").type("081").press("Lanjut");
        assertEquals("Operator", phone.title());
        assertEquals(14, ((List) phone.screen()).size());
        phone.choose("MOBI").choose("50,000").type("1234").press("Lanjut");
        // MOBI 50,000 gives code R50.
        send(phone, "Center XL", "080000000005", "R50.081.1234");
    }

    @Test
    public void transferIsSent() throws Exception {
        Phone phone = menu().choose("Transfer Saldo ke D.L.");
        phone.fill("ID Agen", "A1").fill("Nominal", "50000").fill("PIN", "1234").press("Lanjut");
        send(phone, "Center Mentari", "080000000001", "TRANSFER.A1.50000.1234");
    }

    @Test
    public void infoIsSent() throws Exception {
        Phone phone = menu().choose("Info");
        assertEquals("Info Anda", phone.title());
        phone.type("stok habis").press("Lanjut");
        // The info text is sent as typed, spaces included.
        send(phone, "Center IM3 1", "080000000002", "INFO.stok habis");
    }

    @Test
    public void balanceCheckIsSent() throws Exception {
        Phone phone = menu().choose("Cek Saldo").type("4321").press("Lanjut");
        send(phone, "Center IM3 2", "080000000003", "SAL.4321");
    }

    @Test
    public void priceCheckIsSent() throws Exception {
        Phone phone = menu().choose("Cek Harga");
        assertEquals(15, ((List) phone.screen()).size());
        // One price group sends all of its codes, comma-joined, in a single HARGA message.
        phone.choose("THREE ( >10K )").type("9999").press("Lanjut");
        send(phone, "Center AXIS", "080000000006", "HARGA.TH10,TH20,TH25,TH30,TH50,TH100.9999");
    }

    @Test
    public void agentRegistrationIsSent() throws Exception {
        Phone phone = menu().choose("Daftar Agen");
        phone.fill("Nama", "Budi").fill("Nomor HP", "0812345678").fill("Selisih", "5").fill("PIN", "1234").press("Lanjut");
        send(phone, "Center XL", "080000000005", "REG.Budi.0812345678.5.1234");
    }

    @Test
    public void aboutUsOpensAndReturns() throws Exception {
        Phone phone = menu().choose("About Us");
        assertEquals("About Us", phone.title());
        // The first item of the About Us form carries the bank account text.
        assertTrue(((StringItem) ((Form) phone.screen()).get(0)).getText().contains("Rekening Bank"));
        // From About Us, both Keluar and Kembali lead back to the main menu.
        assertEquals("SINARCELL", phone.press("Keluar").title());
        assertEquals("SINARCELL", phone.choose("About Us").press("Kembali").title());
    }

    @Test
    public void pauseResumesTheSameScreenAndKeluarEndsTheMidlet() throws Exception {
        Phone phone = menu().choose("Cek Saldo");
        Displayable pin = phone.screen();
        // assertSame requires the very same Displayable after pause and resume, not a rebuilt one;
        // settle lets anything queued by startApp run first.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(pin, phone.settle().screen());
        Displayable menu = phone.press("Menu Utama").screen();
        assertEquals("SINARCELL", phone.title());
        // Keluar on the main menu ends the MIDlet, after which the emulator's Launcher screen is
        // current.
        phone.press("Keluar");
        assertNotSame(menu, phone.screen());
        assertEquals("Launcher", phone.title());
    }
}
