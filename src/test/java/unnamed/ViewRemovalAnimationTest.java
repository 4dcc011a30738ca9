/*
 * Checks that a ViewRemovalAnimation keeps a removed view attached through every animation frame.
 * It also checks that the view transition then ends on the main looper, even for a view whose
 * animation never drew a frame.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.*;

import android.app.Activity;
import android.view.View;
import android.view.animation.*;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ViewRemovalAnimationTest {
   @Test
   public void keepsChildWhileFramesRunThenEndsTransition() {
      Activity activity = Robolectric.setupActivity(Activity.class);
      FrameLayout parent = new FrameLayout(activity);
      View child = new View(activity), still = new View(activity);
      parent.addView(child);
      parent.addView(still);
      activity.setContentView(parent);
      idleMainLooper();
      // A view transition started before removeView keeps each removed view attached to its parent
      // until the transition ends.
      parent.startViewTransition(child);
      parent.startViewTransition(still);
      parent.removeView(child);
      parent.removeView(still);
      AlphaAnimation fade = new AlphaAnimation(1f, 0f);
      fade.setDuration(100);
      ViewRemovalAnimation animation = new ViewRemovalAnimation(fade, parent, child);
      Transformation t = new Transformation();
      // Frames at 100 and 150 fall at or past the fade's 100 ms, yet each must still report more
      // to come while the child stays attached.
      for (int time = 0; time <= 150; time += 50) {
         assertSame(parent, child.getParent());
         assertTrue(animation.getTransformation(time, t));
         runMainLooperOneTask();
      }
      assertFalse(animation.getTransformation(200, t));
      // no frame drawn since the last check
      new ViewRemovalAnimation(fade, parent, still);
      // Only running the looper's posted work detaches both views.
      idleMainLooper();
      assertNull(child.getParent());
      assertNull(still.getParent());
   }
}
