/*
 * Checks that ActionCallbackView runs the callback on close and on dismissal with true, and runs
 * the owner's dismissal on dismissal with false.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ActionCallbackViewTest {
    @Test
    public void dismissRunsCallbackOrOwnerDismissal() {
        StringBuilder calls = new StringBuilder();
        ActionCallbackView view = new ActionCallbackView(() -> calls.append("owner "), () -> calls.append("callback "));
        view.onDismiss(true);
        view.onClose();
        view.onDismiss(false);
        assertEquals("callback callback owner ", calls.toString());
    }
}
