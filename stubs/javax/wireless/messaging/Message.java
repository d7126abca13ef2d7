// Stand-in for the Wireless Messaging API (JSR 120), which is not served: only what SmsSender calls.
package javax.wireless.messaging;

/**
 * A message with the address it is sent to.
 */
public interface Message {

    void setAddress(String address);
}
