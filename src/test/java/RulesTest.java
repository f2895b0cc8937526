/*
 * Checks the rules under the jobs through Phone and JobsTest's helpers. These cover routing by
 * number prefix, where each Kembali leads, and leaving a summary or starting a second job. They
 * also cover one code spelling, a PIN that must stay the transfer's own, and ProductCodes lookups
 * at their edges.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules that the jobs rest on, related cases grouped. */
public class RulesTest {

    @Test
    public void numberPrefixPicksTheOperatorListAndKembaliGoesBackByHand() throws Exception {
        // Each pair is a number prefix and the title of the list that it should reach; 02981 gets
        // the full Operator list.
        String[][] routes = {{"0812", "TELKOMSEL"}, {"0857", "Pilihan ISAT"}, {"0878", "XL Bebas"},
            {"0898", "Three"}, {"0838", "Axis"}, {"0888", "Fren"}, {"0882", "SMART"}, {"02984", "Hepi"},
            {"02989", "Esia"}, {"0217", "Flexi"}, {"02981", "Operator"}};
        Phone phone = JobsTest.menu().choose("Isi Pulsa");
        for (String[] route : routes) {
            // The prefix is the assertion message, so a failure names its route.
            assertEquals(route[0], route[1], phone.type(route[0] + "123456").press("Lanjut").title());
            // A routed list goes back first to the Operator list, so two Kembali reach the number
            // entry; the Operator list itself needs one.
            if (!route[1].equals("Operator")) {
                assertEquals("Operator", phone.press("Kembali").title());
            }
            assertEquals("No Hp", phone.press("Kembali").title());
        }
    }

    @Test
    public void kembaliFromTheCentreListGoesToTheMenuChoicesInputScreen() throws Exception {
        // Each row is a menu entry, the title of its input screen, and the label leading back to
        // the menu; Cek Saldo's Pin screen uses Menu Utama.
        String[][] inputs = {{"Info", "Info Anda", "Kembali"}, {"Transfer Saldo ke D.L.", "Transfer Saldo", "Kembali"},
            {"Daftar Agen", "Daftar Agen", "Kembali"}, {"Cek Saldo", "Pin", "Menu Utama"}};
        Phone phone = JobsTest.menu();
        for (String[] input : inputs) {
            // Lanjut is pressed on empty input, and the centre list must still come up.
            phone.choose(input[0]).press("Lanjut");
            assertEquals("SMSC SINARCELL", phone.title());
            assertEquals(input[0], input[1], phone.press("Kembali").title());
            assertEquals("SINARCELL", phone.press(input[2]).title());
        }
    }

    @Test
    public void summaryGoesBackToTheCentresOrTheMenuAndStartsAfreshAfter() throws Exception {
        Phone phone = JobsTest.menu().choose("Cek Saldo").type("1111").press("Lanjut").choose("Center XL");
        // Backing out of a summary to the centres and then sending must still give the same
        // message.
        assertEquals("SMSC SINARCELL", phone.press("Kembali").title());
        JobsTest.send(phone, "Center XL", "080000000005", "SAL.1111");
        assertEquals("SINARCELL", phone.press("Menu Utama").title());
        // After Menu Utama, a second balance check must send only the new PIN, to the new centre's
        // number.
        phone.choose("Cek Saldo").type("2222").press("Lanjut");
        JobsTest.send(phone, "Center AXIS", "080000000006", "SAL.2222");
    }

    @Test
    public void telkomselTwentyFiveThousandIsUpperCase() throws Exception {
        Phone phone = JobsTest.menu().choose("Isi Pulsa").type("08121234567").press("Lanjut");
        phone.choose("25,000").type("1234").press("Lanjut");
        JobsTest.send(phone, "Center T-Sel", "080000000004", "T25.08121234567.1234");
    }

    @Test
    public void transferAfterRegistrationReadsItsOwnPin() throws Exception {
        Phone phone = JobsTest.menu().choose("Transfer Saldo ke D.L.");
        phone.fill("ID Agen", "A1").fill("Nominal", "50000").fill("PIN", "1111").press("Lanjut");
        JobsTest.send(phone, "Center Mentari", "080000000001", "TRANSFER.A1.50000.1111");
        // Opening Daftar Agen between two transfers must not change the PIN that a transfer sends:
        // the second carries 2222, as typed.
        phone.press("Menu Utama").choose("Daftar Agen");
        assertEquals("Daftar Agen", phone.title());
        phone.press("Kembali").choose("Transfer Saldo ke D.L.");
        phone.fill("ID Agen", "A1").fill("Nominal", "50000").fill("PIN", "2222").press("Lanjut");
        JobsTest.send(phone, "Center Mentari", "080000000001", "TRANSFER.A1.50000.2222");
    }

    @Test
    public void catalogKeepsItsLastCode() {
        // Before any pick, getDenomX(9) gives ""; after index 3 gives X50, both 9 and -1 keep X50.
        // Indices 5 and 6 both give the AXIS centre number, and group 15 is empty.
        ProductCodes catalog = new ProductCodes();
        assertEquals("", catalog.getDenomX(9));
        assertEquals("X50", catalog.getDenomX(3));
        assertEquals("X50", catalog.getDenomX(9));
        assertEquals("X50", catalog.getDenomX(-1));
        assertEquals("080000000006", catalog.getPhoneNumber(5));
        assertEquals("080000000006", catalog.getPhoneNumber(6));
        assertTrue(catalog.getDenomGroups(15).isEmpty());
    }
}
