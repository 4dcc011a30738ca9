/*
 * Wraps a ListIterator so that each element it returns passes through the mapping function of the
 * list it came from; index queries pass through unchanged, and add and set are rejected.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIterator implements ListIterator {
   /**
    * 0 means the source is a MappedSequentialList; any other value means a MappedRandomAccessList.
    */
   public final int kind;
   public final AbstractList source;

   public MappingListIterator(AbstractList list, ListIterator iterator, int kind) {
      super(iterator);
      this.kind = kind;
      this.source = list;
   }

   @Override
   public final Object transform(Object value) {
      int kind = this.kind;
      AbstractList source = this.source;
      switch (kind) {
         case 0:
            return ((MappedSequentialList) source).function.apply(value);
         default:
            return ((MappedRandomAccessList) source).function.apply(value);
      }
   }

   @Override
   public final void add(Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasPrevious() {
      return ((ListIterator) this.delegate).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return ((ListIterator) this.delegate).nextIndex();
   }

   @Override
   public final Object previous() {
      // Backward traversal is mapped as well, so both directions yield mapped values.
      return this.transform(((ListIterator) this.delegate).previous());
   }

   @Override
   public final int previousIndex() {
      return ((ListIterator) this.delegate).previousIndex();
   }

   @Override
   public final void set(Object value) {
      throw new UnsupportedOperationException();
   }
}
