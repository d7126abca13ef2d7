import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Runs as its own thread, so the one-second pauses and the blocking sends happen away from the
 * caller.
 */
final class SmsSender extends Thread {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the sender for the given application.
     */
    SmsSender(final Rot13 application) {
        this.app = application;
    }

    /**
     * Sends the entered message to every phone number of the application,
     * one second apart, and logs each sent message on the SMS form.
     */
    public final void run() {
        MessageConnection connection = null;
        try {
            // Send SMS Text Message...
            connection = (MessageConnection) Connector.open("sms://:50001");
            // A single message object is reused for every recipient.
            final TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            for (int i = 0; i < this.app.getPhoneNumbers().length; i++) {
                // Payload and address are both set again on each pass. The text runs straight into
                // "From: " with no separator.
                message.setPayloadText(this.app.getMessageField().getString() + "From: " + this.app.getFromField().getString());
                message.setAddress("sms://" + this.app.getPhoneNumbers()[i]);
                // The wait comes before each send, so n numbers take at least n seconds.
                Thread.sleep(1000L);
                connection.send(message);
                this.app.getSmsForm().append("    ----    SMS: " + this.app.getMessageField().getString() + " From: " + this.app.getFromField().getString() + " Sent Successfuly To: Alex Sample. " + " PH: " + this.app.getPhoneNumbers()[i]);
            }
            // Clearing the fields happens only when every send succeeds. Any exception skips it and
            // is only printed; the connection is closed either way.
            System.out.println("SMS: " + this.app.getMessageField().getString() + " From: " + this.app.getFromField().getString() + " Sent Successfuly To: Alex Sample. ");
            this.app.getMessageField().setString("");
            this.app.getFromField().setString("");
        } catch (final Exception ioe) {
            ioe.printStackTrace();
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
