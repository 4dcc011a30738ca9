// Stands in for Expo's file system watch event record (expo.modules.filesystem).
package expo.modules.filesystem;

import expo.modules.kotlin.records.Field;

public final class WatchEventPayload {
    @Field public WatchEventType type;
    @Field public String path;
    @Field public Boolean isDirectory;
    @Field public Integer nativeEventFlags;
    @Field public String newPath;
    @Field public Boolean newPathIsDirectory;

    public WatchEventType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public Boolean isDirectory() {
        return isDirectory;
    }

    public Integer getNativeEventFlags() {
        return nativeEventFlags;
    }

    public String getNewPath() {
        return newPath;
    }

    public Boolean getNewPathIsDirectory() {
        return newPathIsDirectory;
    }
}
