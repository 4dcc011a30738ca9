/*
 * Subclasses supply transform. hasNext and next forward to delegate, so exhaustion and its
 * NoSuchElementException come from the delegate, and transform runs once per next call, never
 * ahead.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator whose values pass through transform on their way out; it removes nothing.
 */
public abstract class TransformingIterator implements Iterator {
   public final Iterator delegate;

   public TransformingIterator(Iterator delegate) {
      this.delegate = delegate;
   }

   public abstract Object transform(Object value);

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      return this.transform(this.delegate.next());
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
