/*
 * Drives a phone menu flow that collects the details of a request (top-up, transfer, info, balance
 * check, price check or agent registration) and sends it as a text message through the Wireless
 * Messaging API. Each screen is built lazily by its get method, and the single commandAction
 * routes every command: it matches the screen and the command by identity and then moves to the
 * next screen. Values entered along the way go into one shared MessageBuilder, and ProductCodes
 * turns list positions into codes and numbers. Every path ends at the SMS-centre list and then a
 * summary form, where the main menu's selected index decides which message is built and sent.
 * Sending runs on its own thread, and Clear resets the screens before a new request.
 */
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class hasiltell extends MIDlet implements CommandListener {

    /**
     * Set by pauseApp and read by startApp to tell a first start from a resume; startApp sets it
     * back to false in both cases.
     */
    private boolean paused;
    /**
     * One builder serves every request for the life of the MIDlet. It is created once in the
     * constructor and never replaced, and Clear does not touch it.
     */
    private MessageBuilder transaction;
    /**
     * Turns a selected list index into a product code, a price group or an SMS-centre number. Each
     * lookup is by position, so it depends on the order in which the matching list appends its
     * entries.
     */
    private ProductCodes catalog;
    /**
     * Main menu. Trxtampil and kirimSMS read its selected index long after the choice was made, so
     * that selection has to survive the screens in between.
     */
    private List menuList;
    /**
     * Full operator list. It opens when the typed number's prefix matches no known range and when
     * Kembali is pressed on any operator list.
     */
    private List operList;
    private List isatMenuList;
    private List isatList;
    private List isatSmsList;
    private List telkomselList;
    private List xlList;
    private List axisList;
    private List threeList;
    private List flexiList;
    private List frenList;
    private List esiaList;
    private List smartList;
    private List ceriaList;
    private List hepiList;
    private List im2List;
    private List mobiList;
    /**
     * Price-check list. Unlike the operator lists, it feeds setProduct rather than setPrefix.
     */
    private List hargaList;
    private List smscList;
    /**
     * Summary shown before sending. Its items are the five StringItems below, each created through
     * its own getter.
     */
    private Form summaryForm;
    private Form aboutForm;
    private Form transferForm;
    private Form daftarForm;
    /**
     * Transfer form fields. They stay null until getFormTransfer first runs, which is why Clear
     * checks each one before use.
     */
    private TextField agentIdField;
    private TextField nominalField;
    private TextField pinField;
    /**
     * Registration form fields, created by getFormDaftar. Clear does not reset them; the form's
     * getter empties them on each later call.
     */
    private TextField namaField;
    private TextField nomorHpField;
    private TextField selisihField;
    private TextField daftarPinField;
    /**
     * Summary items. Clear sets their text to null and Trxtampil fills them again.
     */
    private StringItem smsCenterItem;
    private StringItem destinationItem;
    private StringItem statusItem;
    private StringItem formatItem;
    private StringItem pulsaItem;
    /**
     * Text boxes for the destination number, the PIN and the free info text.
     */
    private TextBox noHpBox;
    private TextBox pinBox;
    private TextBox infoBox;
    /**
     * Each command is created once and shared by all screens, so commandAction can tell them apart
     * with ==. A new Command object returned by a getter would never match.
     */
    private Command lanjutCommand;
    private Command exitCommand;
    private Command kirimCommand;
    private Command kembaliCommand;
    private Command batalCommand;
    public Ticker tick = new Ticker("Think BIG you get BIG");
    /**
     * Placed on the operator-specific lists, which prefix detection can open directly. Kembali on
     * those lists goes to the full operator list, which is the manual choice this text points to.
     */
    public Ticker tcInfo = new Ticker(" -- INFO -- : Pilih Menu 'Kembali' untuk memilih Operator secara manual");

    //meengirim SMS
    public boolean sendSms(String destinationAddress, String msg) {
        MessageConnection connection = null;
        try {
            String address = "sms://" + destinationAddress;
            connection = (MessageConnection) Connector.open(address);
            TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            message.setAddress(address);
            message.setPayloadText(msg);
            connection.send(message);
            return true;
        } catch (SecurityException ex) {
            System.out.println("Send caught: ");
            ex.printStackTrace();
            return false;
        } catch (Exception ex) {
            System.out.println("Send caught: ");
            ex.printStackTrace();
            return false;
        } finally {
            // The connection is still null when Connector.open itself threw; then there is nothing
            // to close.
            if (connection != null) {
                try {
                    connection.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Resets the request screens when a new request starts or one is cancelled. Every widget is
     * built lazily, so each is checked for null and skipped if it has not been created yet.
     * StringItems get null text, text inputs get the empty string, and each list except the main
     * menu gets setSelectedIndex(0, false). The builder and the registration form fields are left
     * as they are.
     */
    public void Clear() {
        if (smsCenterItem != null) {
            smsCenterItem.setText(null);
        }
        if (destinationItem != null) {
            destinationItem.setText(null);
        }
        if (statusItem != null) {
            statusItem.setText(null);
        }
        if (formatItem != null) {
            formatItem.setText(null);
        }
        if (pulsaItem != null) {
            pulsaItem.setText(null);
        }
        if (pinBox != null) {
            pinBox.setString("");
        }
        if (pinField != null) {
            pinField.setString("");
        }
        if (noHpBox != null) {
            noHpBox.setString("");
        }
        if (infoBox != null) {
            infoBox.setString("");
        }
        if (agentIdField != null) {
            agentIdField.setString("");
        }
        if (nominalField != null) {
            nominalField.setString("");
        }
        if (hargaList != null) {
            hargaList.setSelectedIndex(0, false);
        }
        // The main menu is left alone: MicroEmulator moves its selection to element 0, and the menu
        // choice is read after Clear().
        if (operList != null) {
            operList.setSelectedIndex(0, false);
        }
        if (isatMenuList != null) {
            isatMenuList.setSelectedIndex(0, false);
        }
        if (isatList != null) {
            isatList.setSelectedIndex(0, false);
        }
        if (isatSmsList != null) {
            isatSmsList.setSelectedIndex(0, false);
        }
        if (xlList != null) {
            xlList.setSelectedIndex(0, false);
        }
        if (axisList != null) {
            axisList.setSelectedIndex(0, false);
        }
        if (threeList != null) {
            threeList.setSelectedIndex(0, false);
        }
        if (telkomselList != null) {
            telkomselList.setSelectedIndex(0, false);
        }
        if (flexiList != null) {
            flexiList.setSelectedIndex(0, false);
        }
        if (frenList != null) {
            frenList.setSelectedIndex(0, false);
        }
        if (esiaList != null) {
            esiaList.setSelectedIndex(0, false);
        }
        if (smartList != null) {
            smartList.setSelectedIndex(0, false);
        }
        if (ceriaList != null) {
            ceriaList.setSelectedIndex(0, false);
        }
        if (hepiList != null) {
            hepiList.setSelectedIndex(0, false);
        }
        if (im2List != null) {
            im2List.setSelectedIndex(0, false);
        }
        if (mobiList != null) {
            mobiList.setSelectedIndex(0, false);
        }
        if (smscList != null) {
            smscList.setSelectedIndex(0, false);
        }
    }

    /**
     * Copies the SMS centre and destination from the builder into the summary, then shows the
     * message that kirimSMS would send for the same menu index. The cases follow getMenu's append
     * order: 0 top-up, 1 transfer, 2 info, 3 balance, 4 price, 5 registration. Only the top-up
     * case fills the Pulsa item, with the product prefix; every other case leaves it unchanged.
     * The items must already exist, so getFormSummary has to run before this method, as it does in
     * the SMS-centre handler.
     */
    public void Trxtampil() {
        smsCenterItem.setText(transaction.getSmsCenter());
        destinationItem.setText(transaction.getDestination());
        switch (menuList.getSelectedIndex()) {
            case 0:
                pulsaItem.setText(transaction.getPrefix());
                formatItem.setText(transaction.buildTopUp());
                break;
            case 1:
                formatItem.setText(transaction.buildTransfer());
                break;
            case 2:
                formatItem.setText(transaction.buildInfo());
                break;
            case 3:
                formatItem.setText(transaction.buildBalanceQuery());
                break;
            case 4:
                formatItem.setText(transaction.buildPriceQuery());
                break;
            case 5:
                formatItem.setText(transaction.buildRegister());
                break;
        }
    }

    /**
     * Rebuilds the message from the builder with the same menu-index switch as Trxtampil, so the
     * sent text matches the summary unless the builder changed in between. It runs on a worker
     * thread started from commandAction. When the send finishes it writes the result to the status
     * item: terkirim when sendSms returned true, gagal otherwise.
     */
    public void kirimSMS() {
        String msg = "";
        switch (menuList.getSelectedIndex()) {
            case 0:
                msg = transaction.buildTopUp();
                break;
            case 1:
                msg = transaction.buildTransfer();
                break;
            case 2:
                msg = transaction.buildInfo();
                break;
            case 3:
                msg = transaction.buildBalanceQuery();
                break;
            case 4:
                msg = transaction.buildPriceQuery();
                break;
            case 5:
                msg = transaction.buildRegister();
                break;
        }
        // The address comes from the SMSC list choice stored as the transaction's SMS centre, not
        // from the destination phone number.
        if (sendSms(transaction.getSmsCenter(), msg)) {
            statusItem.setText("terkirim");
        } else {
            statusItem.setText("gagal");
        }
    }

    /**
     * Creates the shared builder and catalog. No screen is built here; each is built on first use
     * by its getter.
     */
    public hasiltell() {
        paused = false;
        transaction = new MessageBuilder();
        catalog = new ProductCodes();
    }

    /**
     * getMenu runs before the SplashCanvas constructor, so the menu exists when the canvas
     * receives it together with the Display.
     */
    public void startMIDlet() {
        new SplashCanvas(getDisplay(), getMenu());
    }

    /**
     * Nothing is rebuilt on resume; the screens and the builder kept in fields carry over as they
     * were.
     */
    public void resumeMIDlet() {
    }

    /**
     * With an alert, Display shows it first and moves to nextDisplayable once the alert is
     * dismissed; that form needs a non-null nextDisplayable. Passing null and no alert, as
     * exitMIDlet does, asks the platform to move the MIDlet to the background.
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        if (alert == null) {
            Display.getDisplay(this).setCurrent(nextDisplayable);
        } else {
            Display.getDisplay(this).setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Single listener for every screen. It first finds which screen fired by reference, then which
     * command, and each matched branch returns at once. State passes between screens only through
     * the builder and the widgets kept in fields. On the implicit lists, SELECT_COMMAND (choosing
     * an entry) and Lanjut do the same routing, except that the list helper methods run only for
     * SELECT_COMMAND.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == summaryForm) {
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            // Opening and sending can block (a permission prompt, the network), so they run off
            // the event thread.
            if (command == kirimCommand) {
                // The worker thread also writes the status item once sendSms returns, so the
                // result appears on the summary that is still showing.
                new Thread() {
                    public void run() {
                        kirimSMS();
                    }
                }.start();
                return;
            }
            // Back from the summary goes to the SMS-centre list, where another centre can be
            // picked and the summary filled again.
            if (command == kembaliCommand) {
                switchDisplayable(null, getSMSC());
                return;
            }
            if (command == batalCommand) {
                switchDisplayable(null, getMenu());
                Clear();
                return;
            }
        } else if (displayable == menuList) {
            // Choosing an entry and pressing Lanjut both go through menuAction, which reads the
            // highlighted entry.
            if (command == List.SELECT_COMMAND) {
                menuAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                menuAction();
                return;
            }
        } else if (displayable == operList) {
            if (command == List.SELECT_COMMAND) {
                operAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                operAction();
                return;
            }
            // Back from the operator list returns to the number box, whose text is still there
            // because getNoHP does not clear it.
            if (command == kembaliCommand) {
                switchDisplayable(null, getNoHP());
                return;
            }

        } else if (displayable == noHpBox) {
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                // The destination is stored before routing, so every operator path carries the
                // typed number.
                transaction.setDestination(noHpBox.getString());
                // pick the operator list from the number prefix, else let the user choose
                String number = noHpBox.getString();
                // Prefixes are compared as plain strings. For 08123456789, no is 0812 and the
                // Telkomsel list opens. For 0298412345, no is 0298 and matches none of the
                // four-digit tests, while no5 is 02984 and opens the Hepi list. A number shorter
                // than four characters is compared whole, so 081 matches nothing and the full
                // operator list opens.
                String no = number.length() >= 4 ? number.substring(0, 4) : number;
                String no5 = number.length() >= 5 ? number.substring(0, 5) : number;
                if (no.equals("0811") || no.equals("0812") || no.equals("0813")) {
                    switchDisplayable(null, getTELKOMSEL());
                } else if (no.equals("0852") || no.equals("0853")) {
                    switchDisplayable(null, getTELKOMSEL());
                } else if (no.equals("0815") || no.equals("0816") || no.equals("0858")) {
                    // Indosat prefixes open a two-entry submenu instead of a denomination list,
                    // because the regular and SMS/GPRS products use separate lists.
                    switchDisplayable(null, getISATMenu());
                } else if (no.equals("0856") || no.equals("0857")) {
                    switchDisplayable(null, getISATMenu());
                } else if (no.equals("0817") || no.equals("0818") || no.equals("0819")
                        || no.equals("0859") || no.equals("0877") || no.equals("0878")
                        || no.equals("0879")) {
                    switchDisplayable(null, getXL());
                } else if (no.equals("0897") || no.equals("0898") || no.equals("0899")) {
                    switchDisplayable(null, getThree());
                } else if (no.equals("0831") || no.equals("0838")) {
                    switchDisplayable(null, getAxis());
                } else if (no.equals("0887") || no.equals("0888") || no.equals("0889")) {
                    switchDisplayable(null, getFren());
                } else if (no.equals("0881") || no.equals("0882") || no.equals("0883")
                        || no.equals("0884")) {
                    switchDisplayable(null, getSmart());
                } else if (no.equals("0214") || no.equals("0215") || no.equals("0244")
                        || no.equals("0245") || no5.equals("02984") || no5.equals("02985")) {
                    switchDisplayable(null, getHepi());
                } else if (no.equals("0219") || no.equals("0249") || no5.equals("02989")) {
                    switchDisplayable(null, getEsia());
                } else if (no.equals("0216") || no.equals("0217") || no.equals("0246")
                        || no.equals("0247") || no5.equals("02986") || no5.equals("02987")) {
                    switchDisplayable(null, getFlexi());
                } else {
                    // Any other number, including an empty one, falls back to choosing the
                    // operator by hand.
                    switchDisplayable(null, getOper());
                }
                return;
            }
            if (command == kembaliCommand) {
                // Menu is shown before Clear().
                switchDisplayable(null, getMenu());
                Clear();
                return;
            }
        } else if (displayable == isatMenuList) {
            if (command == List.SELECT_COMMAND) {
                // The next list is chosen by the entry text, so this depends on the label appended
                // in getISATMenu being exactly ISAT REGULER. Any other entry opens the SMS/GPRS
                // list.
                if (getISATMenu().getString(getISATMenu().getSelectedIndex()).equals("ISAT REGULER")) {
                    switchDisplayable(null, getISAT());
                } else {
                    switchDisplayable(null, getISATSMS());
                }
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                if (getISATMenu().getString(getISATMenu().getSelectedIndex()).equals("ISAT REGULER")) {
                    switchDisplayable(null, getISAT());
                } else {
                    switchDisplayable(null, getISATSMS());
                }
                return;
            }
            // Back goes to the full operator list, as it does on each operator list below.
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == isatList) {
            if (command == List.SELECT_COMMAND) {
                // The selected position is looked up in the catalog's Indosat regular table and
                // stored as the product prefix. The PIN box follows for every denomination list.
                transaction.setPrefix(catalog.getDenomI(isatList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstISATAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomI(isatList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == isatSmsList) {
            if (command == List.SELECT_COMMAND) {
                // Same flow as the regular list, but the index is read against the SMS/GPRS table
                // through getDenomIS.
                transaction.setPrefix(catalog.getDenomIS(isatSmsList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstISATAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomIS(isatSmsList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == telkomselList) {
            if (command == List.SELECT_COMMAND) {
                // Each operator list below repeats this pattern with its own catalog method: index
                // to prefix, then the PIN box.
                transaction.setPrefix(catalog.getDenomT(telkomselList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstTELKOMSELAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomT(telkomselList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == xlList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomX(xlList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstXLAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomX(xlList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == axisList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomAX(axisList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstAxisAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomAX(axisList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == threeList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomTH(threeList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstThreeAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomTH(threeList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == flexiList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomF(flexiList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstFlexiAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomF(flexiList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;

            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == frenList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomR(frenList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstFrenAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomR(frenList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == esiaList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomE(esiaList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstEsiaAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomE(esiaList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == smartList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomSMR(smartList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstSmartAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomSMR(smartList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == ceriaList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomCR(ceriaList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstCeriaAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomCR(ceriaList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == hepiList) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomH(hepiList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstHepiAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomH(hepiList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == im2List) {
            if (command == List.SELECT_COMMAND) {
                transaction.setPrefix(catalog.getDenomIMT(im2List.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstIM2Action();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomIMT(im2List.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == mobiList) {
            if (command == List.SELECT_COMMAND) {
                // The MOBI list reads its prefix from getDenomRMobi.
                transaction.setPrefix(catalog.getDenomRMobi(mobiList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstHepiAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setPrefix(catalog.getDenomRMobi(mobiList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getOper());
                return;
            }
        } else if (displayable == transferForm) {
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            // Transfer fields are mapped onto the transaction's generic setters: the agent ID goes
            // to service and the amount to code.
            if (command == lanjutCommand) {
                transaction.setService(agentIdField.getString());
                transaction.setCode(nominalField.getString());
                transaction.setPin(pinField.getString());
                // The transfer form carries its own PIN field, so this path skips the PIN box and
                // joins the others at the SMS-centre list.
                switchDisplayable(null, getSMSC());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getMenu());
                return;
            }
        } else if (displayable == infoBox) {
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                // Info also skips the PIN box, and its text goes to the builder's code field. The
                // screen switch comes first, but the SMS-centre list does not read the builder, so
                // the order has no effect.
                switchDisplayable(null, getSMSC());
                transaction.setCode(infoBox.getString());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getMenu());
                return;
            }
        } else if (displayable == hargaList) {
            if (command == List.SELECT_COMMAND) {
                // The price list sets the product group rather than a prefix, then asks for the
                // PIN the same way a top-up does.
                transaction.setProduct(catalog.getDenomGroups(hargaList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                lstHargaAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                transaction.setProduct(catalog.getDenomGroups(hargaList.getSelectedIndex()));
                switchDisplayable(null, getPIN());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getMenu());
                return;
            }
        } else if (displayable == daftarForm) {
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            // Registration reuses the same setters: the name goes to service and the margin to
            // code.
            if (command == lanjutCommand) {
                transaction.setService(namaField.getString());
                // Registration replaces the destination with the new agent's number.
                transaction.setDestination(nomorHpField.getString());
                transaction.setCode(selisihField.getString());
                transaction.setPin(daftarPinField.getString());
                switchDisplayable(null, getSMSC());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getMenu());
                return;
            }
        } else if (displayable == pinBox) {
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                // The PIN box serves top-ups, balance checks and price checks. Its Menu Utama
                // branch returns without calling Clear; menuAction clears when the next entry is
                // chosen.
                transaction.setPin(pinBox.getString());
                switchDisplayable(null, getSMSC());
            }
            if (command == batalCommand) {
                switchDisplayable(null, getMenu());
                return;
            }
        } else if (displayable == smscList) {
            if (command == List.SELECT_COMMAND) {
                // The chosen centre's number becomes the transaction's SMS centre, which sendSms()
                // later uses as the address.
                transaction.setSmsCenter(catalog.getPhoneNumber(smscList.getSelectedIndex()));
                switchDisplayable(null, getFormSummary());
                // The summary is filled after the switch. The form and its items already exist at
                // this point because getFormSummary() created them.
                Trxtampil();
                SMSCAction();
                return;
            }
            if (command == exitCommand) {
                exitMIDlet();
                return;
            }
            if (command == lanjutCommand) {
                // Lanjut sets the centre and fills the summary as the selection branch does, but
                // without calling SMSCAction.
                transaction.setSmsCenter(catalog.getPhoneNumber(smscList.getSelectedIndex()));
                switchDisplayable(null, getFormSummary());
                Trxtampil();
                return;
            }
            if (command == kembaliCommand) {
                // Back from the SMS-centre list goes to whichever screen fed it, judged from the
                // main menu's highlighted label: the info box, the transfer form, the registration
                // form, or otherwise the PIN box used by the other entries. getFormTransfer and
                // getFormDaftar empty their fields when called again, so going back this way shows
                // those forms blank.
                if (getMenu().getString(getMenu().getSelectedIndex()).equals("Info")) {
                    switchDisplayable(null, getKeluhan());
                    return;
                }
                if (getMenu().getString(getMenu().getSelectedIndex()).equals("Transfer Saldo ke D.L.")) {
                    switchDisplayable(null, getFormTransfer());
                    return;
                }
                if (getMenu().getString(getMenu().getSelectedIndex()).equals("Daftar Agen")) {
                    switchDisplayable(null, getFormDaftar());
                    return;
                }
                switchDisplayable(null, getPIN());
                return;
            }
        } else if (displayable == aboutForm) {
            // On the About form, Keluar returns to the main menu and does not end the MIDlet.
            if (command == exitCommand) {
                switchDisplayable(null, getMenu());
                return;
            }
            if (command == kembaliCommand) {
                switchDisplayable(null, getMenu());
                return;
            }
        }
    }

    /**
     * Builds the main menu once. Trxtampil and kirimSMS switch on the order of these entries, and
     * menuAction and the SMS-centre back handler compare their labels, so renaming or reordering
     * an entry needs the matching change there. If any image load throws an IOException, the
     * message is printed and menuList keeps only the entries appended so far, with no ticker,
     * commands or listener. Because the field is no longer null, later calls return that list
     * unchanged.
     */
    public List getMenu() {
        if (menuList == null) {
            try {
                menuList = new List("SINARCELL", List.IMPLICIT);
                menuList.append("Isi Pulsa", Image.createImage("/images/transaksi.png"));
                menuList.append("Transfer Saldo ke D.L.", Image.createImage("/images/transfer.png"));
                menuList.append("Info", Image.createImage("/images/komplain.png"));
                menuList.append("Cek Saldo", Image.createImage("/images/cek_saldo.png"));
                menuList.append("Cek Harga", Image.createImage("/images/cek_harga.png"));
                menuList.append("Daftar Agen", Image.createImage("/images/daftar.png"));
                menuList.append("About Us", Image.createImage("/images/about.png"));
                menuList.setTicker(tick);
                menuList.addCommand(getLanjut());
                menuList.addCommand(getExitCommand());
                menuList.setCommandListener(this);
                // An implicit list always has exactly one selected entry, so an all-false array
                // leaves the first entry selected. The array must be at least as long as the list.
                menuList.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false});

            } catch (IOException e) {
                System.err.println("Unable to locate or read .png file");
            }
        }
        return menuList;
    }

    /**
     * Clears the screens first and then reads the highlighted entry, which works because Clear
     * leaves the main menu alone. Each label opens the first screen of its request: the number box
     * for a top-up, the transfer form, the info box, the PIN box directly for a balance check, the
     * price list, the registration form or the About form.
     */
    public void menuAction() {
        Clear();
        String string = getMenu().getString(getMenu().getSelectedIndex());
        if (string != null) {
            if (string.equals("Isi Pulsa")) {
                switchDisplayable(null, getNoHP());
            } else if (string.equals("Transfer Saldo ke D.L.")) {
                switchDisplayable(null, getFormTransfer());
            } else if (string.equals("Info")) {
                switchDisplayable(null, getKeluhan());
            } else if (string.equals("Cek Saldo")) {
                switchDisplayable(null, getPIN());
            } else if (string.equals("Cek Harga")) {
                switchDisplayable(null, getHarga());
            } else if (string.equals("Daftar Agen")) {
                switchDisplayable(null, getFormDaftar());
            } else if (string.equals("About Us")) {
                switchDisplayable(null, getFormAbout());
            }
        }
    }

    /**
     * Built once. The box accepts up to 18 characters under the phone-number constraint, and only
     * Clear empties its text.
     */
    public TextBox getNoHP() {
        if (noHpBox == null) {
            noHpBox = new TextBox("No Hp", "", 18, TextField.PHONENUMBER);
            noHpBox.addCommand(getLanjut());
            noHpBox.addCommand(getExitCommand());
            noHpBox.addCommand(getKembali());
            noHpBox.setCommandListener(this);
        }

        return noHpBox;

    }

    /**
     * operAction and the ISAT submenu handler compare these labels; the position itself is not
     * used for any lookup.
     */
    public List getOper() {
        if (operList == null) {
            operList = new List("Operator", List.IMPLICIT);
            operList.append("ISAT REGULER", null);
            operList.append("ISAT SMS/GPRS", null);
            operList.append("TELKOMSEL", null);
            operList.append("XL", null);
            operList.append("AXIS", null);
            operList.append("THREE", null);
            operList.append("FLEXI", null);
            operList.append("FREN", null);
            operList.append("ESIA", null);
            operList.append("SMART", null);
            operList.append("CERIA", null);
            operList.append("HEPI", null);
            operList.append("IM2", null);
            operList.append("MOBI", null);
            operList.addCommand(getLanjut());
            operList.addCommand(getExitCommand());
            operList.addCommand(getKembali());
            operList.setCommandListener(this);
            operList.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false});

        }
        return operList;

    }

    /**
     * Opens the denomination list whose label matches the highlighted entry. Both Indosat entries
     * go straight to their lists, without the submenu used for detected numbers.
     */
    public void operAction() {
        String string = getOper().getString(getOper().getSelectedIndex());

        if (string != null) {
            if (string.equals("ISAT REGULER")) {
                switchDisplayable(null, getISAT());
            } else if (string.equals("ISAT SMS/GPRS")) {
                switchDisplayable(null, getISATSMS());
            } else if (string.equals("TELKOMSEL")) {
                switchDisplayable(null, getTELKOMSEL());
            } else if (string.equals("XL")) {
                switchDisplayable(null, getXL());
            } else if (string.equals("AXIS")) {
                switchDisplayable(null, getAxis());
            } else if (string.equals("THREE")) {
                switchDisplayable(null, getThree());
            } else if (string.equals("FLEXI")) {
                switchDisplayable(null, getFlexi());
            } else if (string.equals("FREN")) {
                switchDisplayable(null, getFren());
            } else if (string.equals("ESIA")) {
                switchDisplayable(null, getEsia());
            } else if (string.equals("SMART")) {
                switchDisplayable(null, getSmart());
            } else if (string.equals("CERIA")) {
                switchDisplayable(null, getCeria());
            } else if (string.equals("HEPI")) {
                switchDisplayable(null, getHepi());
            } else if (string.equals("IM2")) {
                switchDisplayable(null, getIM2());
            } else if (string.equals("MOBI")) {
                switchDisplayable(null, getMobi());
            }
        }
    }

    /**
     * Lanjut is the OK command added to most screens; commandAction decides what it does from the
     * screen that fired it.
     */
    public Command getLanjut() {
        if (lanjutCommand == null) {
            lanjutCommand = new Command("Lanjut", Command.OK, 0);
        }
        return lanjutCommand;
    }

    public Command getExitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Keluar", Command.EXIT, 0);
        }
        return exitCommand;
    }

    /**
     * Only the summary form carries Kirim, which starts the worker thread that sends.
     */
    public Command getKirim() {
        if (kirimCommand == null) {
            kirimCommand = new Command("Kirim", Command.OK, 0);
        }
        return kirimCommand;
    }

    /**
     * BACK-type command. Each screen's handler chooses its own target, so its effect differs from
     * screen to screen.
     */
    public Command getKembali() {
        if (kembaliCommand == null) {
            kembaliCommand = new Command("Kembali", Command.BACK, 0);
        }
        return kembaliCommand;
    }

    /**
     * Labelled Menu Utama. On the PIN box it returns to the main menu; on the summary it does the
     * same and then calls Clear.
     */
    public Command getBatal() {
        if (batalCommand == null) {
            batalCommand = new Command("Menu Utama", Command.OK, 0);
        }
        return batalCommand;
    }

    /**
     * Reached only from prefix detection. Its labels repeat the first two operator entries, and
     * commandAction chooses the next list from the label text.
     */
    public List getISATMenu() {
        if (isatMenuList == null) {
            isatMenuList = new List("Pilihan ISAT", List.IMPLICIT);
            isatMenuList.append("ISAT REGULER", null);
            isatMenuList.append("ISAT SMS/GPRS", null);

            isatMenuList.addCommand(getLanjut());
            isatMenuList.addCommand(getExitCommand());
            isatMenuList.addCommand(getKembali());
            isatMenuList.setCommandListener(this);
            isatMenuList.setSelectedFlags(new boolean[]{false, false});
            isatMenuList.setTicker(tcInfo);
        }
        return isatMenuList;
    }

    public void lstISATMenuAction() {

        String string = getISATMenu().getString(getISATMenu().getSelectedIndex());
        if (string != null) {
            if (string.equals("ISAT REGULER")) {
            } else if (string.equals("ISAT SMS/GPRS")) {
            }
        }



    }

    /**
     * The value sent depends on the position, which goes to catalog.getDenomI, not on the label
     * text.
     */
    public List getISAT() {
        if (isatList == null) {
            isatList = new List("ISAT REGULER", List.IMPLICIT);
            isatList.append("5,000", null);
            isatList.append("10,000", null);
            isatList.append("20,000", null);
            isatList.append("25,000", null);
            isatList.append("50,000", null);
            isatList.append("100,000", null);
            isatList.addCommand(getLanjut());
            isatList.addCommand(getExitCommand());
            isatList.addCommand(getKembali());
            isatList.setCommandListener(this);
            isatList.setSelectedFlags(new boolean[]{false, false, false, false, false, false});
        }
        return isatList;
    }

    public void lstISATAction() {
        String string = getISAT().getString(getISAT().getSelectedIndex());
        if (string != null) {
            if (string.equals("5,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Positions map through catalog.getDenomIS, so the four entries match that table's order.
     */
    public List getISATSMS() {
        if (isatSmsList == null) {
            isatSmsList = new List("ISAT SMS/GPRS", List.IMPLICIT);
            isatSmsList.append("5,000 SMS", null);
            isatSmsList.append("8,000 sms", null);
            isatSmsList.append("5,000 gprs", null);
            isatSmsList.append("30,000 SMS", null);
            isatSmsList.addCommand(getLanjut());
            isatSmsList.addCommand(getExitCommand());
            isatSmsList.addCommand(getKembali());
            isatSmsList.setCommandListener(this);
            isatSmsList.setSelectedFlags(new boolean[]{false, false, false, false});
        }
        return isatSmsList;
    }

    public void lstISATSMSAction() {
        String string = getISATSMS().getString(getISATSMS().getSelectedIndex());
        if (string != null) {
            if (string.equals("5,000 SMS")) {
            } else if (string.equals("5,000 GPRS")) {
            } else if (string.equals("8,000 SMS")) {
            } else if (string.equals("30,000 SMS")) {
            }
        }
    }

    /**
     * Seven Telkomsel denominations; the selected position is passed to catalog.getDenomT.
     */
    public List getTELKOMSEL() {
        if (telkomselList == null) {
            telkomselList = new List("TELKOMSEL", List.IMPLICIT);
            telkomselList.append("5,000", null);
            telkomselList.append("10,000", null);
            telkomselList.append("20,000", null);
            telkomselList.append("25,000", null);
            telkomselList.append("50,000", null);
            telkomselList.append("100,000", null);
            telkomselList.append("150,000", null);
            telkomselList.addCommand(getLanjut());
            telkomselList.addCommand(getExitCommand());
            telkomselList.addCommand(getKembali());
            telkomselList.setCommandListener(this);
            telkomselList.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false});
            telkomselList.setTicker(tcInfo);
        }
        return telkomselList;
    }

    public void lstTELKOMSELAction() {

        String string = getTELKOMSEL().getString(getTELKOMSEL().getSelectedIndex());
        if (string != null) {
            if (string.equals("5,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            } else if (string.equals("150,000")) {
            }
        }
    }

    /**
     * Five entries, with positions passed to catalog.getDenomX.
     */
    public List getXL() {
        if (xlList == null) {
            xlList = new List("XL Bebas", List.IMPLICIT);
            xlList.append("5,000", null);
            xlList.append("10,000", null);
            xlList.append("25,000", null);
            xlList.append("50,000", null);
            xlList.append("100,000", null);
            xlList.addCommand(getLanjut());
            xlList.addCommand(getExitCommand());
            xlList.addCommand(getKembali());
            xlList.setCommandListener(this);
            xlList.setSelectedFlags(new boolean[]{false, false, false, false, false});
            xlList.setTicker(tcInfo);
        }
        return xlList;
    }

    public void lstXLAction() {
        String string = getXL().getString(getXL().getSelectedIndex());
        if (string != null) {
            if (string.equals("5,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Nine entries starting at 1,000; the position is passed to catalog.getDenomAX.
     */
    public List getAxis() {
        if (axisList == null) {
            axisList = new List("Axis", List.IMPLICIT);
            axisList.append("1,000", null);
            axisList.append("2,000", null);
            axisList.append("3,000", null);
            axisList.append("5,000", null);
            axisList.append("10,000", null);
            axisList.append("20,000", null);
            axisList.append("25,000", null);
            axisList.append("50,000", null);
            axisList.append("100,000", null);
            axisList.addCommand(getLanjut());
            axisList.addCommand(getExitCommand());
            axisList.addCommand(getKembali());
            axisList.setCommandListener(this);
            axisList.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false, false, false});
            axisList.setTicker(tcInfo);
        }
        return axisList;
    }

    public void lstAxisAction() {
        String string = getAxis().getString(getAxis().getSelectedIndex());
        if (string != null) {
            if (string.equals("1,000")) {
            } else if (string.equals("2,000")) {
            } else if (string.equals("3,000")) {
            } else if (string.equals("5,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Fifteen entries. Position 9 is 10,000, and the position is what catalog.getDenomTH receives.
     */
    public List getThree() {
        if (threeList == null) {
            threeList = new List("Three", List.IMPLICIT);
            threeList.append("1,000", null);
            threeList.append("2,000", null);
            threeList.append("3,000", null);
            threeList.append("4,000", null);
            threeList.append("5,000", null);
            threeList.append("6,000", null);
            threeList.append("7,000", null);
            threeList.append("8,000", null);
            threeList.append("9,000", null);
            threeList.append("10,000", null);
            threeList.append("20,000", null);
            threeList.append("25,000", null);
            threeList.append("30,000", null);
            threeList.append("50,000", null);
            threeList.append("100,000", null);
            threeList.addCommand(getLanjut());
            threeList.addCommand(getExitCommand());
            threeList.addCommand(getKembali());
            threeList.setCommandListener(this);
            threeList.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false});
            threeList.setTicker(tcInfo);
        }
        return threeList;
    }

    public void lstThreeAction() {
        String string = getThree().getString(getThree().getSelectedIndex());
        if (string != null) {
            if (string.equals("1,000")) {
            } else if (string.equals("2,000")) {
            } else if (string.equals("3,000")) {
            } else if (string.equals("4,000")) {
            } else if (string.equals("5,000")) {
            } else if (string.equals("6,000")) {
            } else if (string.equals("7,000")) {
            } else if (string.equals("8,000")) {
            } else if (string.equals("9,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("30,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Positions go to catalog.getDenomF.
     */
    public List getFlexi() {
        if (flexiList == null) {
            flexiList = new List("Flexi", List.IMPLICIT);
            flexiList.append("5,000", null);
            flexiList.append("10,000", null);
            flexiList.append("20,000", null);
            flexiList.append("50,000", null);
            flexiList.append("100,000", null);
            flexiList.addCommand(getLanjut());
            flexiList.addCommand(getExitCommand());
            flexiList.addCommand(getKembali());
            flexiList.setCommandListener(this);
            flexiList.setSelectedFlags(new boolean[]{false, false, false, false, false});
            flexiList.setTicker(tcInfo);
        }
        return flexiList;
    }

    public void lstFlexiAction() {
        String string = getFlexi().getString(getFlexi().getSelectedIndex());
        if (string != null) {
            if (string.equals("5,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {

            }
        }
    }

    /**
     * Four entries looked up through catalog.getDenomR.
     */
    public List getFren() {
        if (frenList == null) {
            frenList = new List("Fren", List.IMPLICIT);
            frenList.append("10,000", null);
            frenList.append("25,000", null);
            frenList.append("50,000", null);
            frenList.append("100,000", null);
            frenList.addCommand(getLanjut());
            frenList.addCommand(getExitCommand());
            frenList.addCommand(getKembali());
            frenList.setCommandListener(this);
            frenList.setSelectedFlags(new boolean[]{false, false, false, false});
            frenList.setTicker(tcInfo);
        }
        return frenList;
    }

    public void lstFrenAction() {
        String string = getFren().getString(getFren().getSelectedIndex());
        if (string != null) {
            if (string.equals("10,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Labels use a k suffix here, but only the position reaches catalog.getDenomE.
     */
    public List getEsia() {
        if (esiaList == null) {
            esiaList = new List("Esia", List.IMPLICIT);
            esiaList.append("5k", null);
            esiaList.append("10k", null);
            esiaList.append("25k", null);
            esiaList.append("50k", null);
            esiaList.append("100k", null);
            esiaList.addCommand(getLanjut());
            esiaList.addCommand(getExitCommand());
            esiaList.addCommand(getKembali());
            esiaList.setCommandListener(this);
            esiaList.setSelectedFlags(new boolean[]{false, false, false, false, false});
            esiaList.setTicker(tcInfo);
        }
        return esiaList;
    }

    public void lstEsiaAction() {
        String string = getEsia().getString(getEsia().getSelectedIndex());
        if (string != null) {
            if (string.equals("5k")) {
            } else if (string.equals("10k")) {
            } else if (string.equals("25k")) {
            } else if (string.equals("50k")) {
            } else if (string.equals("100k")) {
            }
        }
    }

    /**
     * Positions go to catalog.getDenomSMR.
     */
    public List getSmart() {
        if (smartList == null) {
            smartList = new List("SMART", List.IMPLICIT);
            smartList.append("5,000", null);
            smartList.append("10,000", null);
            smartList.append("20,000", null);
            smartList.append("50,000", null);
            smartList.append("100,000", null);
            smartList.addCommand(getLanjut());
            smartList.addCommand(getExitCommand());
            smartList.addCommand(getKembali());
            smartList.setCommandListener(this);
            smartList.setSelectedFlags(new boolean[]{false, false, false, false, false});
            smartList.setTicker(tcInfo);
        }
        return smartList;
    }

    public void lstSmartAction() {
        String string = getSmart().getString(getSmart().getSelectedIndex());
        if (string != null) {
            if (string.equals("5,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Positions go to catalog.getDenomCR.
     */
    public List getCeria() {
        if (ceriaList == null) {
            ceriaList = new List("CERIA", List.IMPLICIT);
            ceriaList.append("5,000", null);
            ceriaList.append("10,000", null);
            ceriaList.append("20,000", null);
            ceriaList.append("50,000", null);
            ceriaList.append("100,000", null);
            ceriaList.addCommand(getLanjut());
            ceriaList.addCommand(getExitCommand());
            ceriaList.addCommand(getKembali());
            ceriaList.setCommandListener(this);
            ceriaList.setSelectedFlags(new boolean[]{false, false, false, false, false});
            ceriaList.setTicker(tcInfo);
        }
        return ceriaList;
    }

    public void lstCeriaAction() {

        String string = getCeria().getString(getCeria().getSelectedIndex());
        if (string != null) {
            if (string.equals("5,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Six entries looked up through catalog.getDenomH.
     */
    public List getHepi() {
        if (hepiList == null) {
            hepiList = new List("Hepi", List.IMPLICIT);
            hepiList.append("5,000", null);
            hepiList.append("10,000", null);
            hepiList.append("20,000", null);
            hepiList.append("25,000", null);
            hepiList.append("50,000", null);
            hepiList.append("100,000", null);
            hepiList.addCommand(getLanjut());
            hepiList.addCommand(getExitCommand());
            hepiList.addCommand(getKembali());
            hepiList.setCommandListener(this);
            hepiList.setSelectedFlags(new boolean[]{false, false, false, false, false, false});
            hepiList.setTicker(tcInfo);
        }
        return hepiList;
    }

    public void lstHepiAction() {
        String string = getHepi().getString(getHepi().getSelectedIndex());
        if (string != null) {
            if (string.equals("5,000")) {
            } else if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Positions go to catalog.getDenomIMT.
     */
    public List getIM2() {
        if (im2List == null) {
            im2List = new List("IM-2", List.IMPLICIT);
            im2List.append("10,000", null);
            im2List.append("20,000", null);
            im2List.append("25,000", null);
            im2List.append("50,000", null);
            im2List.append("100,000", null);
            im2List.addCommand(getLanjut());
            im2List.addCommand(getExitCommand());
            im2List.addCommand(getKembali());
            im2List.setCommandListener(this);
            im2List.setSelectedFlags(new boolean[]{false, false, false, false, false});
            im2List.setTicker(tcInfo);
        }
        return im2List;
    }

    public void lstIM2Action() {
        String string = getIM2().getString(getIM2().getSelectedIndex());
        if (string != null) {
            if (string.equals("10,000")) {
            } else if (string.equals("20,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }

    }

    /**
     * Four entries looked up through catalog.getDenomRMobi.
     */
    public List getMobi() {
        if (mobiList == null) {
            mobiList = new List("Fren", List.IMPLICIT);
            mobiList.append("10,000", null);
            mobiList.append("25,000", null);
            mobiList.append("50,000", null);
            mobiList.append("100,000", null);
            mobiList.addCommand(getLanjut());
            mobiList.addCommand(getExitCommand());
            mobiList.addCommand(getKembali());
            mobiList.setCommandListener(this);
            mobiList.setSelectedFlags(new boolean[]{false, false, false, false});
            mobiList.setTicker(tcInfo);
        }
        return mobiList;
    }

    public void lstMobiAction() {
        String string = getMobi().getString(getMobi().getSelectedIndex());
        if (string != null) {
            if (string.equals("10,000")) {
            } else if (string.equals("25,000")) {
            } else if (string.equals("50,000")) {
            } else if (string.equals("100,000")) {
            }
        }
    }

    /**
     * Builds the form once with an agent ID of up to 15 characters, a numeric amount of up to 30
     * digits and a PIN of up to 6 characters. Every later call empties the three fields before
     * returning the form, so any path that goes through this getter starts blank. Clear empties
     * the same fields.
     */
    public Form getFormTransfer() {
        if (transferForm == null) {
            transferForm = new Form("Transfer Saldo");
            agentIdField = new TextField("ID Agen", "", 15, TextField.ANY);
            nominalField = new TextField("Nominal", "", 30, TextField.NUMERIC);
            pinField = new TextField("PIN", "", 6, TextField.ANY);
            transferForm.append(agentIdField);
            transferForm.append(nominalField);
            transferForm.append(pinField);
            transferForm.addCommand(getLanjut());
            transferForm.addCommand(getExitCommand());
            transferForm.addCommand(getKembali());
            transferForm.setCommandListener(this);
        } else {
            pinField.setString("");
            nominalField.setString("");
            agentIdField.setString("");
            transferForm.setItemStateListener(null);
        }
        return transferForm;
    }

    public void frmTransferAction() {
        String agent = agentIdField.getString();
        String nominal = nominalField.getString();
        String pin = pinField.getString();

    }

    /**
     * 65535 is the requested maximum length; the platform may grant a smaller one, which
     * getMaxSize reports.
     */
    public TextBox getKeluhan() {
        if (infoBox == null) {
            infoBox = new TextBox("Info Anda", "", 65535, TextField.ANY);
            infoBox.addCommand(getLanjut());
            infoBox.addCommand(getKembali());
            infoBox.addCommand(getExitCommand());
            infoBox.setCommandListener(this);
        }

        return infoBox;

    }

    /**
     * Fifteen entries, one more than the operator list because THREE is split into two price
     * groups. The position is passed to catalog.getDenomGroups.
     */
    public List getHarga() {
        if (hargaList == null) {
            hargaList = new List("Operator", List.IMPLICIT);
            hargaList.append("ISAT Reguler", null);
            hargaList.append("ISAT SMS/GPRS", null);
            hargaList.append("TELKOMSEL", null);
            hargaList.append("XL", null);
            hargaList.append("AXIS", null);
            hargaList.append("THREE ( <10K )", null);
            hargaList.append("THREE ( >10K )", null);
            hargaList.append("FLEXI", null);
            hargaList.append("FREN", null);
            hargaList.append("ESIA", null);
            hargaList.append("SMART", null);
            hargaList.append("CERIA", null);
            hargaList.append("HEPI", null);
            hargaList.append("IM2", null);
            hargaList.append("MOBI", null);
            hargaList.addCommand(getLanjut());
            hargaList.addCommand(getExitCommand());
            hargaList.addCommand(getKembali());
            hargaList.setCommandListener(this);
            hargaList.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false});

        }
        return hargaList;

    }

    public void lstHargaAction() {

        getHarga().getSelectedIndex();

    }

    /**
     * Like the transfer form, this is built once and its fields are cleared on each later call.
     * Its PIN field is its own, apart from the transfer form's.
     */
    public Form getFormDaftar() {
        if (daftarForm == null) {
            daftarForm = new Form("Daftar Agen");
            namaField = new TextField("Nama", "", 20, TextField.ANY);
            // Nomor HP takes up to 18 digits, like the number box. Selisih takes up to three
            // digits. Both fields accept digits only.
            nomorHpField = new TextField("Nomor HP", "", 18, TextField.NUMERIC);
            selisihField = new TextField("Selisih", "", 3, TextField.NUMERIC);
            daftarPinField = new TextField("PIN", "", 6, TextField.ANY);
            daftarForm.append(namaField);
            daftarForm.append(nomorHpField);
            daftarForm.append(selisihField);
            daftarForm.append(daftarPinField);
            daftarForm.addCommand(getLanjut());
            daftarForm.addCommand(getExitCommand());
            daftarForm.addCommand(getKembali());
            daftarForm.setCommandListener(this);
        } else {

            daftarPinField.setString("");
            selisihField.setString("");
            nomorHpField.setString("");
            namaField.setString("");
            daftarForm.setItemStateListener(null);
        }
        return daftarForm;
    }

    public void frmDaftarAction() {
        String nama = namaField.getString();
        String nomorhp = nomorHpField.getString();
        String komisi = selisihField.getString();
        String pin = daftarPinField.getString();
    }

    /**
     * Fixed text form with no input. It carries Keluar and Kembali, and commandAction sends both
     * back to the main menu.
     */
    public Form getFormAbout() {
        if (aboutForm == null) {
            aboutForm = new Form("About Us");
            aboutForm.append("www.sinarcell.example\ninfo@sinarcell.example\nmarketing@sinarcell.example\n\nJl. Contoh Raya 1,\nKota Contoh\nTelp :\n    0000-0000000 (Flexi)\n    000000000000 (Im3)\n\nRekening Bank\nBRI  Acc:\n  000 000 000 000 000\n  a/n Budi Santoso\nMANDIRI  Acc :\n  00-0000-0000-000\n  a/n Siti Rahma\nBCA   Acc :\n  000 000 0000\n  a/n Budi Santoso\nSharE Muamalat :\n  000 000 0000\n  a/n Agus Pratama\n\nVer. 10.1\nCopyright © 2010 by sinarcell.example");
            aboutForm.addCommand(getExitCommand());
            aboutForm.addCommand(getKembali());
            aboutForm.setCommandListener(this);
        }
        return aboutForm;
    }

    /**
     * Shared PIN box for top-ups, balance checks and price checks. It holds up to 6 characters of
     * any kind and offers Menu Utama instead of Kembali.
     */
    public TextBox getPIN() {
        if (pinBox == null) {
            pinBox = new TextBox("Pin", "", 6, TextField.ANY);
            pinBox.addCommand(getLanjut());
            pinBox.addCommand(getExitCommand());
            pinBox.addCommand(getBatal());
            pinBox.setCommandListener(this);
        }

        return pinBox;

    }

    /**
     * Positions 0 to 5 map through catalog.getPhoneNumber to the number that becomes the message
     * address.
     */
    public List getSMSC() {
        if (smscList == null) {
            smscList = new List("SMSC SINARCELL", List.IMPLICIT);
            smscList.append("Center Mentari", null);
            smscList.append("Center IM3 1", null);
            smscList.append("Center IM3 2", null);
            smscList.append("Center T-Sel", null);
            smscList.append("Center XL", null);
            smscList.append("Center AXIS", null);
            smscList.addCommand(getLanjut());
            smscList.addCommand(getExitCommand());
            smscList.addCommand(getKembali());
            smscList.setCommandListener(this);
            smscList.setSelectedFlags(new boolean[]{false, false, false, false, false, false});

        }
        return smscList;
    }

    public void SMSCAction() {
        String string = getSMSC().getString(getSMSC().getSelectedIndex());
        if (string != null) {
        }
    }

    /**
     * Building the form also builds its five items through their getters, which is what lets
     * Trxtampil write to them. They appear in this order: SMS centre, Pulsa, destination, format,
     * status.
     */
    public Form getFormSummary() {
        if (summaryForm == null) {
            summaryForm = new Form("Ringkasan", new Item[]{getSmsCenterItem(), getPulsaItem(), getDestinationItem(), getFormatItem(), getStatusItem()});
            summaryForm.addCommand(getKirim());
            summaryForm.addCommand(getExitCommand());
            summaryForm.addCommand(getBatal());
            summaryForm.addCommand(getKembali());
            summaryForm.setCommandListener(this);
        }
        return summaryForm;
    }

    /**
     * Each item getter creates its item once with empty text. The same instance sits in the
     * summary form, and since an Item can belong to only one screen, it cannot be added anywhere
     * else.
     */
    public StringItem getSmsCenterItem() {
        if (smsCenterItem == null) {
            smsCenterItem = new StringItem("Sms Center : ", "");
        }
        return smsCenterItem;
    }

    public StringItem getDestinationItem() {
        if (destinationItem == null) {
            destinationItem = new StringItem("No Hp Tujuan : ", "");
        }
        return destinationItem;
    }

    public StringItem getPulsaItem() {
        if (pulsaItem == null) {
            pulsaItem = new StringItem("Pulsa : ", "");
        }
        return pulsaItem;
    }

    public StringItem getFormatItem() {
        if (formatItem == null) {
            formatItem = new StringItem("Format SMS : ", "");
        }
        return formatItem;
    }

    public StringItem getStatusItem() {
        if (statusItem == null) {
            statusItem = new StringItem("Status : ", "");
        }
        return statusItem;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Clears the current screen, runs destroyApp, and then tells the platform the MIDlet has
     * ended. After notifyDestroyed, the platform does not call destroyApp again.
     */
    public void exitMIDlet() {
        switchDisplayable(null, null);
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // The first start builds the menu and hands it to the splash. After pauseApp, resumeMIDlet
        // runs instead, so the splash is not created again.
        if (paused) {
            resumeMIDlet();
        } else {
            startMIDlet();
        }
        paused = false;
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        paused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }
}
