/*
 * Adapts seven operations on a shared AudioSessionModule into one Function2, chosen by the integer
 * kind fixed at construction. Kinds 0, 1 and 4 hand the call argument to the permission helper:
 * they request notification posting, check audio recording and request audio recording. Kind 2
 * copies an AudioMode into the module's fields, pushes the background-recording flag to every
 * known recorder, and schedules focus work. Kind 3 stores the audio-active flag, kind 5 prepares
 * the module and starts a recorder, and any other kind passes the module's AudioManager to a
 * recorder. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.media.AudioManager;

import expo.modules.audio.AudioMode;
import expo.modules.audio.AudioRecorder;
import expo.modules.audio.InterruptionMode;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class AudioModuleAction implements Function2 {
   /**
    * Selects the branch in invoke: 0 to 5 each have a case and any other value takes the default
    * branch.
    */
   public final int kind;
   public final AudioSessionModule module;

   public AudioModuleAction(AudioSessionModule module, int kind) {
      this.kind = kind;
      this.module = module;
   }

   @Override
   public final Object invoke(Object arguments, Object target) {
      int kind = this.kind;
      AudioSessionModule module = this.module;
      switch (kind) {
         case 0: {
            Object[] values = (Object[]) arguments;
            CallArgument argument = (CallArgument) target;
            values.getClass();
            argument.getClass();
            PermissionHelper.requestPermission(module.getAppContext().getPermissions(), argument, "android.permission.POST_NOTIFICATIONS");
            return Unit.INSTANCE;
         }
         case 1: {
            Object[] values = (Object[]) arguments;
            CallArgument argument = (CallArgument) target;
            values.getClass();
            argument.getClass();
            PermissionHelper.checkPermission(module.getAppContext().getPermissions(), argument, "android.permission.RECORD_AUDIO");
            return Unit.INSTANCE;
         }
         case 2: {
            Object[] values = (Object[]) arguments;
            Object argument = target;
            values.getClass();
            argument.getClass();
            AudioMode mode = (AudioMode) argument;
            // Read before the fields are overwritten, so a mode with no interruption mode keeps
            // the old one and the focus mode can be compared at the end.
            InterruptionMode previous = module.interruptionMode;
            module.shouldPlayInBackground = mode.getShouldPlayInBackground();
            InterruptionMode interruptionMode = mode.getInterruptionMode();
            module.interruptionMode = interruptionMode == null ? previous : interruptionMode;
            module.playsInSilentMode = mode.getPlaysInSilentMode();
            Boolean routeThroughEarpiece = mode.getShouldRouteThroughEarpiece();
            // A null earpiece setting counts as false.
            AudioSessionModule.setRouteThroughEarpiece(module, routeThroughEarpiece != null ? routeThroughEarpiece.booleanValue() : false);
            module.allowsBackgroundRecording = mode.getAllowsBackgroundRecording();
            // Recorders created earlier would otherwise keep the old background-recording flag.
            Collection recorders = module.recorders.values();
            recorders.getClass();
            Iterator iterator = recorders.iterator();

            while (iterator.hasNext()) {
               ((AudioRecorder) iterator.next()).allowsBackgroundRecording = module.allowsBackgroundRecording;
            }

            // Players are produced lazily by a coroutine driven through a LookaheadIterator; the
            // loop only walks them and null-checks each player.
            AudioActionAction block = new AudioActionAction(module, null);
            LookaheadIterator players = new LookaheadIterator();
            players.nextStep = IntrinsicsKt.createCoroutineUnintercepted(block, players, players);

            while (players.hasNext()) {
               PlayerHandle handle = (PlayerHandle) players.next();
               handle.player().getClass();
               handle.player().getClass();
            }

            // Callback kind 0 is scheduled only while the module does not hold audio focus.
            if (!module.hasAudioFocus()) {
               module.schedule(new AudioCallback(module, 0));
            }

            // Update kind 1 is scheduled only when the focus mode derived from the interruption
            // mode changes; if both the old and new modes map to the same focus mode, nothing is
            // scheduled.
            if (!TypeUtils.areEqual(AudioSessionModule.focusModeOf(previous), AudioSessionModule.focusModeOf(module.interruptionMode))) {
               module.schedule(new AudioUpdate(module, 1));
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Object[] values = (Object[]) arguments;
            Object argument = target;
            values.getClass();
            argument.getClass();
            // Assigns and tests in one step; unboxing a null Boolean throws, and the callback is
            // scheduled only when audio becomes inactive.
            if (!(module.isAudioActive = (Boolean) argument)) {
               module.schedule(new AudioCallback(module, 1));
            }
            return Unit.INSTANCE;
         }
         case 4: {
            Object[] values = (Object[]) arguments;
            CallArgument argument = (CallArgument) target;
            values.getClass();
            argument.getClass();
            PermissionHelper.requestPermission(module.getAppContext().getPermissions(), argument, "android.permission.RECORD_AUDIO");
            return Unit.INSTANCE;
         }
         case 5: {
            Object[] values = (Object[]) arguments;
            Object argument = target;
            values.getClass();
            argument.getClass();
            AudioRecorder recorder = (AudioRecorder) argument;
            // The module is prepared before the recorder starts.
            AudioSessionModule.prepareRecording(module);
            recorder.start();
            return Unit.INSTANCE;
         }
         default: {
            Object[] values = (Object[]) arguments;
            Object argument = target;
            values.getClass();
            argument.getClass();
            AudioRecorder recorder = (AudioRecorder) argument;
            AudioManager audioManager = module.audioManager;
            // An unset audioManager raises the uninitialized-property error rather than passing
            // null on.
            if (audioManager == null) {
               TypeUtils.throwUninitializedProperty("audioManager");
               throw null;
            }
            recorder.U(audioManager);
            return Unit.INSTANCE;
         }
      }
   }
}
