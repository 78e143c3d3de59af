/*
 * Checks that ErrorMessageHandler throws the very Throwable carried as obj of a message whose what
 * is 1, and returns false for a message with any other what (2 here), leaving it to other
 * handlers.
 */
package handlers;

import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class MessageHandlersTest {
    @Test
    public void errorHandlerThrowsTheMessagesErrorAndPassesOthersOn() {
        ErrorMessageHandler handler = new ErrorMessageHandler();
        IllegalStateException error = new IllegalStateException("failed");
        try {
            handler.handleMessage(Message.obtain(null, 1, error));
            // Reached only when handleMessage returned instead of throwing.
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(error, thrown);
        }
        assertFalse(handler.handleMessage(Message.obtain(null, 2, error)));
    }
}
