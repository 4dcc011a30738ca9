// Stands in for Expo's file system watch event kind (expo.modules.filesystem).
package expo.modules.filesystem;

public enum WatchEventType {
    CREATED, MODIFIED, DELETED, RENAMED
}
