/*
 * A lazy mapped view: get and the list iterator apply function on every access, and size follows
 * source. Nothing is cached, so changes to source show through at once.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.Function;

/**
 * A read-only view of a random-access list whose elements pass through function.
 */
public final class MappedRandomAccessList extends AbstractList implements RandomAccess {
   public final List source;
   public final Function function;

   public MappedRandomAccessList(List source, Function function) {
      this.source = source;
      this.function = function;
   }

   @Override
   public final Object get(int index) {
      return this.function.apply(this.source.get(index));
   }

   @Override
   public final ListIterator listIterator(int index) {
      // Iteration starts from the source's own list iterator at index, wrapped so that each
      // element is mapped as it passes.
      return new MappingListIterator(this, this.source.listIterator(index), 1);
   }

   @Override
   public final int size() {
      return this.source.size();
   }
}
