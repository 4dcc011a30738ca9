/*
 * Exposes WatchEventPayload fields through integer indices. The static descriptor lists six
 * properties: type, path, isDirectory, nativeEventFlags, newPath and newPathIsDirectory. Each has
 * its PropertyType and an index from 0 to 5, and each points back at one shared bridge instance.
 * That index is what the getter and setter switch on, so reading or writing a field means passing
 * the payload together with the property's index.
 */
package unnamed;

import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import expo.modules.kotlin.records.Field;

public final class WatchEventPayloadBridge implements PropertyAccessor {
   public static final RecordDescriptor descriptor;

   static {
      // This instance is built once during class initialization and serves as the accessor for all
      // six properties. It holds no state of its own, so sharing it is enough.
      WatchEventPayloadBridge bridge = new WatchEventPayloadBridge();
      // Each RecordProperty index must match the case numbers in both switches below. Adding a
      // field means a new index in the descriptor, the getter and the setter.
      descriptor = new RecordDescriptor(WatchEventPayload.class, new ScreenRef[]{new ScreenRef(9, RecordMarker.class)}, new RecordProperty[]{new RecordProperty("type", new ScreenRef[]{new ScreenRef(9, Field.class)}, PropertyType.of(WatchEventType.class, false, null), 0, bridge), new RecordProperty("path", new ScreenRef[]{new ScreenRef(9, Field.class)}, PropertyType.STRING, 1, bridge), new RecordProperty("isDirectory", new ScreenRef[]{new ScreenRef(9, Field.class)}, PropertyType.BOOLEAN, 2, bridge), new RecordProperty("nativeEventFlags", new ScreenRef[]{new ScreenRef(9, Field.class)}, PropertyType.INT, 3, bridge), new RecordProperty("newPath", new ScreenRef[]{new ScreenRef(9, Field.class)}, PropertyType.NULLABLE_STRING, 4, bridge), new RecordProperty("newPathIsDirectory", new ScreenRef[]{new ScreenRef(9, Field.class)}, PropertyType.NULLABLE_BOOLEAN, 5, bridge)}, new DescriptorSlot[]{new DescriptorSlot(25), new DescriptorSlot(25), new DescriptorSlot(25), new DescriptorSlot(25), new DescriptorSlot(25), new DescriptorSlot(25), new DescriptorSlot(25), new DescriptorSlot(25), new DescriptorSlot(25), new DescriptorSlot(25)});
   }

   @Override
   public final Object __pika$PropertyGet(Object obj, int index) {
      // The payload is cast to WatchEventPayload before each read, so an object of any other class
      // throws ClassCastException. For example, index 3 returns the result of
      // getNativeEventFlags().
      switch (index) {
         case 0:
            return ((WatchEventPayload)obj).getType();
         case 1:
            return ((WatchEventPayload)obj).getPath();
         case 2:
            return ((WatchEventPayload)obj).isDirectory();
         case 3:
            return ((WatchEventPayload)obj).getNativeEventFlags();
         case 4:
            return ((WatchEventPayload)obj).getNewPath();
         case 5:
            return ((WatchEventPayload)obj).getNewPathIsDirectory();
         default:
            // An index outside 0 to 5 is passed to PropertyErrors.unknownIndex as text; if that
            // returns, the result is null.
            PropertyErrors.unknownIndex(String.valueOf(index));
            return null;
      }
   }

   @Override
   public final void __pika$PropertySet(Object obj, int index, Object value) {
      // Each case casts both the payload and the value to the types shown before assigning. A
      // value of the wrong class therefore throws ClassCastException before the field is written,
      // and the field keeps its previous value.
      switch (index) {
         case 0:
            ((WatchEventPayload)obj).type = (WatchEventType)value;
            break;
         case 1:
            ((WatchEventPayload)obj).path = (String)value;
            break;
         case 2:
            ((WatchEventPayload)obj).isDirectory = (Boolean)value;
            break;
         case 3:
            ((WatchEventPayload)obj).nativeEventFlags = (Integer)value;
            break;
         case 4:
            ((WatchEventPayload)obj).newPath = (String)value;
            break;
         case 5:
            ((WatchEventPayload)obj).newPathIsDirectory = (Boolean)value;
            break;
         default:
            // An unknown index writes nothing, so the payload is left exactly as it was.
            PropertyErrors.unknownIndex(String.valueOf(index));
      }

   }
}
