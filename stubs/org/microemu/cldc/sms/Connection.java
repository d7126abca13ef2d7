// Stand-in for the phone's SMS service: MicroEmulator's handler for the "sms" scheme, which opens a
// MessageConnection whose send() writes one line per message to standard output.
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
        return new Connection();
    }

    public Message newMessage(String type) {
        return new Text();
    }

    public void send(Message message) throws IOException {
        final Text text = (Text) message;
        System.out.println("SMS to " + text.address + ": " + text.payload);
    }

    public void close() {
    }

    private static final class Text implements TextMessage {

        private String address;
        private String payload;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPayloadText(String data) {
            this.payload = data;
        }
    }
}
