import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.List;

import org.junit.Test;

/** One test a job of ../shared/JOBS.md, through the running MIDlet. */
public class JobsTest {

    /** Start, then a key press ends the splash. */
    static Phone menu() throws Exception {
        Phone phone = new Phone();
        for (long end = System.currentTimeMillis() + 5000; !(phone.screen() instanceof Canvas); Thread.sleep(20)) {
            assertTrue("no splash", System.currentTimeMillis() < end);
        }
        return phone.key(Canvas.KEY_NUM5);
    }

    @Test
    public void topUpRoutedByPrefixIsSent() throws Exception {
        Phone phone = menu();
        assertEquals("SINARCELL", phone.title());
        assertEquals(7, ((List) phone.screen()).size());
        assertEquals("Think BIG you get BIG", phone.screen().getTicker().getString());
        phone.choose("Isi Pulsa").type("08151234567").press("Lanjut");
        assertEquals("Pilihan ISAT", phone.title());
        phone.choose("ISAT REGULER").choose("10,000").type("1234").press("Lanjut").choose("Center T-Sel");
        assertEquals("080000000004", phone.text("Sms Center : "));
        assertEquals("I10", phone.text("Pulsa : "));
        assertEquals("08151234567", phone.text("No Hp Tujuan : "));
        assertEquals("I10.08151234567.1234", phone.text("Format SMS : "));
        phone.press("Kirim");
        assertTrue(phone.sent(), phone.sent().contains("SMS sms://080000000004 I10.08151234567.1234\n"));
        assertEquals("terkirim", phone.text("Status : "));
    }
}
