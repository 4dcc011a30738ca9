/*
 * The sequential variant: AbstractSequentialList builds get and the rest on listIterator, so
 * get(i) asks the source for an iterator at i and maps the element it returns next. Nothing is
 * cached, and size always follows source.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Function;

/**
 * A read-only view of a sequential list whose elements pass through function.
 */
public final class MappedSequentialList extends AbstractSequentialList {
   public final List source;
   public final Function function;

   public MappedSequentialList(List source, Function function) {
      this.source = source;
      this.function = function;
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new MappingListIterator(this, this.source.listIterator(index), 0);
   }

   @Override
   public final int size() {
      return this.source.size();
   }
}
