/*
 * Checks that WatchEventPayloadBridge's static descriptor lists six properties whose accessors
 * write each public field of the payload and read the same value back. It also checks that the
 * bridge rejects an out-of-range index for both reading and writing.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;

public class WatchEventPayloadBridgeTest {
    @Test
    public void readsAndWritesEachDescribedProperty() {
        Map<String, Object> values = Map.of("type", WatchEventType.RENAMED, "path", "/a", "isDirectory", true,
                "nativeEventFlags", 7, "newPath", "/b", "newPathIsDirectory", false);
        WatchEventPayload p = new WatchEventPayload();
        RecordProperty[] properties = WatchEventPayloadBridge.descriptor.properties;
        assertEquals(6, properties.length);
        for (RecordProperty property : properties) {
            // Values are looked up by property name, so the test holds whatever order the
            // descriptor lists the properties in.
            property.accessor.__pika$PropertySet(p, property.index, values.get(property.name));
        }
        assertEquals(Arrays.asList(WatchEventType.RENAMED, "/a", true, 7, "/b", false),
                Arrays.asList(p.type, p.path, p.isDirectory, p.nativeEventFlags, p.newPath, p.newPathIsDirectory));
        for (RecordProperty property : properties) {
            assertEquals(values.get(property.name), property.accessor.__pika$PropertyGet(p, property.index));
        }
        WatchEventPayloadBridge bridge = new WatchEventPayloadBridge();
        // Index 6 and index -1 must both throw IllegalArgumentException, one when reading and one
        // when writing.
        assertThrows(IllegalArgumentException.class, () -> bridge.__pika$PropertyGet(p, 6));
        assertThrows(IllegalArgumentException.class, () -> bridge.__pika$PropertySet(p, -1, "x"));
    }
}
