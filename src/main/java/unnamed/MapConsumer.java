package unnamed;

import java.util.HashMap;

/// A callback that receives a map.
public interface MapConsumer {
    /// Handles the given map.
    void accept(HashMap metadata);
}
