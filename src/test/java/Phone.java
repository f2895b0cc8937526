import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.microemu.DisplayAccess;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.device.ui.CommandUI;

/**
 * Boots MicroEmulator headless in the test JVM, as org.microemu.app.Headless does, with the MIDlet
 * from target/classes and the SMS network stand-in, and works the running MIDlet as a user's keys
 * do. What the stand-in prints on standard output is kept in sent().
 */
class Phone {

    /**
     * This is read once, at class load, so it is the real console even after a Phone has replaced
     * System.out.
     */
    private static final PrintStream console = System.out;

    /**
     * Each Phone gets its own buffer, so sent() sees only what was printed since this Phone was
     * built.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Phone() {
        // Every write goes both to the buffer that sent() reads and to the real console, so output
        // stays visible in the test log.
        System.setOut(new PrintStream(out, true) {
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                console.write(b, off, len);
            }
        });
        EmulatorContext context = new EmulatorContext() {
            private final DisplayComponent component = new NoUiDisplayComponent();
            private final InputMethod input = new J2SEInputMethod();
            private final DeviceDisplay display = new J2SEDeviceDisplay(this);
            private final FontManager fonts = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() {
                return component;
            }

            public InputMethod getDeviceInputMethod() {
                return input;
            }

            public DeviceDisplay getDeviceDisplay() {
                return display;
            }

            public FontManager getDeviceFontManager() {
                return fonts;
            }

            public InputStream getResourceAsStream(String name) {
                // Resources are looked up through the running MIDlet's class, as the MIDlet's own
                // getResourceAsStream would.
                return MIDletBridge.getCurrentMIDlet().getClass().getResourceAsStream(name);
            }

            public boolean platformRequest(String url) {
                // No platform request is ever served.
                return false;
            }
        };
        Common emulator = new Common(context);
        emulator.initParams(new ArrayList(Arrays.asList("--rms", "memory", "--impl", "SmsNetwork",
                "--appclasspath", "target/classes", "hasiltell")),
                new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false),
                J2SEDevice.class);
        emulator.initMIDlet(true);
    }

    DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    Displayable screen() {
        return display().getCurrent();
    }

    String title() {
        return screen().getTitle();
    }

    /** Waits up to the given time for a screen with this title. */
    Phone await(String title, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Before the MIDlet sets a screen, screen() is null and title() would throw.
            if (screen() != null && title.equals(title())) {
                return this;
            }
        }
        throw new AssertionError("no screen \"" + title + "\", still on " + (screen() == null ? null : title()));
    }

    /** Presses the soft key with this label on the current screen. */
    Phone press(String label) {
        // The command is matched by label on the current screen, and the first match wins.
        for (Enumeration e = display().getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();) {
            Command command = ((CommandUI) e.nextElement()).getCommand();
            if (command.getLabel().equals(label)) {
                display().commandAction(command, screen());
                return settle();
            }
        }
        throw new AssertionError("no command " + label + " on " + title());
    }

    /** Presses a phone key. */
    Phone key(int code) {
        display().keyPressed(code);
        return settle();
    }

    /**
     * Screens are switched on the display's event thread: waits until it has run what is queued,
     * and what that queued in turn.
     */
    Phone settle() {
        // Two rounds are needed. The first runs after whatever was queued; the second runs after
        // what that queued in turn.
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            display().getDisplay().callSerially(done::countDown);
            try {
                // The result of await is ignored, so after 2 s the method returns even if the
                // event thread is still busy.
                done.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return this;
    }

    /** Picks the list entry with this label, as the select key does. */
    Phone choose(String entry) {
        List list = (List) screen();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(entry)) {
                // The entry is selected first, since the MIDlet reads the selection when
                // SELECT_COMMAND arrives.
                list.setSelectedIndex(i, true);
                display().commandAction(List.SELECT_COMMAND, list);
                return settle();
            }
        }
        throw new AssertionError("no entry " + entry + " on " + title());
    }

    /** Types into the current text box. */
    Phone type(String text) {
        ((TextBox) screen()).setString(text);
        return this;
    }

    /** Types into the form's text field with this label. */
    Phone fill(String label, String text) {
        ((TextField) item(label)).setString(text);
        return this;
    }

    Item item(String label) {
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            // Items with no label never match, because the label is compared from the argument's
            // side.
            if (label.equals(form.get(i).getLabel())) {
                return form.get(i);
            }
        }
        throw new AssertionError("no item " + label + " on " + title());
    }

    /** The text that the summary item with this label shows. */
    String text(String label) {
        String text = ((StringItem) item(label)).getText();
        // A null text reads as "", so an unset status compares equal to an empty one.
        return text == null ? "" : text;
    }

    /** What the SMS network stand-in printed so far. */
    String sent() {
        return out.toString();
    }
}
