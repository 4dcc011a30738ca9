// Stands in for Expo's record field marker (expo.modules.kotlin.records.Field).
package expo.modules.kotlin.records;

public @interface Field {
}
