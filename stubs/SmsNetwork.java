/*
 * Registers itself for the sms scheme and prints each sent message to standard output as a line
 * instead of transmitting it.
 */
import java.io.IOException;
import java.util.Date;
import java.util.Map;

import javax.microedition.io.Connection;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.ConnectorAdapter;

/**
 * Stands in for the phone's SMS network, which cannot be had here. MicroEmulator loads it with
 * "--impl SmsNetwork"; it serves the scheme "sms", and each message sent is written as one line,
 * "SMS address text", to standard output. Only what hasiltell.sendSms() calls does any work.
 */
public class SmsNetwork extends ConnectorAdapter implements ImplementationInitialization {

    public void registerImplementation(Map parameters) {
        ImplFactory.registerGCF("sms", this);
    }

    public void notifyMIDletStart() {
    }

    public void notifyMIDletDestroyed() {
    }

    public Connection open(String name, int mode, boolean timeouts) throws IOException {
        return new SmsConnection();
    }

    static class SmsConnection implements MessageConnection {

        /**
         * The type is ignored and a text message without an address always comes back; the
         * messaging API gives a binary message for the binary type and presets the connection's
         * address.
         */
        public Message newMessage(String type) {
            return new SmsText();
        }

        public void send(Message message) throws IOException {
            System.out.println("SMS " + message.getAddress() + " " + ((TextMessage) message).getPayloadText());
        }

        public void close() {
        }

        public Message newMessage(String type, String address) {
            throw new UnsupportedOperationException();
        }

        public int numberOfSegments(Message message) {
            throw new UnsupportedOperationException();
        }

        public Message receive() throws IOException {
            throw new IOException("the SMS network stand-in receives nothing");
        }

        public void setMessageListener(MessageListener listener) throws IOException {
            throw new IOException("the SMS network stand-in receives nothing");
        }
    }

    static class SmsText implements TextMessage {

        private String address;

        private String text;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }

        public Date getTimestamp() {
            return null;
        }
    }
}
