/*
 * Holds three roles that share three loosely typed fields, whose meaning depends on which
 * constructor built the instance. In the menu role, pending batches of toolbar menu updates wait
 * in a deque: drainQueue resolves each batch's elements, either directly or through a synchronous
 * or asynchronous lookup, and counts what remains. applyMenuUpdates then pops the batch and
 * applies each config to the matching toolbar item. Static helpers derive the nullability of a
 * type parameter from its bounds and flatten annotated entries into a list. The scheduling role
 * posts header update tasks to two handler-backed loops. Each method casts the fields to the types
 * of its own role, so it needs an instance built by the matching constructor.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HeaderMenuController {
   public boolean paused;
   public boolean running;
   /**
    * Cast per role: in the menu role these are the resolver, the applicator and an ObjectDeque of
    * batches; in the scheduling role they are a ReactContextHelper, a handler on the given looper
    * and a main-looper handler.
    */
   public final Object contextHelper;
   public final Object worker;
   public final Object queue;

   public HeaderMenuController(ContextSource source, boolean running, AnnotationSource annotations, CacheStore cache, boolean paused) {
      annotations.getClass();
      this.contextHelper = source;
      this.running = running;
      this.worker = annotations;
      this.queue = cache;
      this.paused = paused;
   }

   public HeaderMenuController(ScreenStackContext resolver, ScreenStackContext applicator) {
      this.contextHelper = resolver;
      this.worker = applicator;
      this.queue = new ObjectDeque();
   }

   public HeaderMenuController(ReactApplicationContext context, Looper looper, HandlerFactory handlers) {
      this.contextHelper = new ReactContextHelper(context.getApplicationContext(), false);
      this.worker = handlers.createHandler(looper, null);
      this.queue = handlers.createHandler(Looper.getMainLooper(), null);
   }

   /**
    * Pre-order depth-first walk: each node is added before its children, and a null child list
    * marks a leaf; recursion depth follows tree depth.
    */
   public static void collectTree(Object node, ArrayList out, MapperFunction children) {
      out.add(node);
      Iterable next = (Iterable) children.invoke(node);
      if (next != null) {
         Iterator iterator = next.iterator();

         while (iterator.hasNext()) {
            collectTree(iterator.next(), out, children);
         }
      }
   }

   /**
    * Returns null unless the type is a type parameter with at least one non-default bound. The
    * effective bounds are the declared ones if any of them has a known nullability, otherwise the
    * qualified forms of those that have one; the result is NOT_NULL if any effective bound is not
    * nullable and NULLABLE otherwise, plus whether qualified bounds were substituted.
    */
   public static NullabilityResult extractNullability(KotlinTypeRef type) {
      type.getClass();
      if (type instanceof TypeParameterRef) {
         List upperBounds = ((TypeBounds) type).getUpperBounds();
         Iterable bounds = upperBounds;
         boolean isCollection = bounds instanceof Collection;
         if (!isCollection || !((Collection) bounds).isEmpty()) {
            // Only the first non-default bound matters: the body always returns, so the analysis
            // runs once over all bounds.
            for (BoundType bound : (Iterable<BoundType>) bounds) {
               if (!TypeUtils.isDefaultBound(bound)) {
                  // The declared bounds are used as they are when any of them already has a nullability
                  boolean anyKnown = false;
                  if (!isCollection || !((Collection) bounds).isEmpty()) {
                     Iterator iterator = bounds.iterator();
                     while (iterator.hasNext()) {
                        if (nullabilityOf((BoundType) iterator.next()) != null) {
                           anyKnown = true;
                           break;
                        }
                     }
                  }

                  List effective;
                  if (anyKnown) {
                     effective = upperBounds;
                  } else {
                     if (isCollection && ((Collection) bounds).isEmpty()) {
                        return null;
                     }

                     boolean anyQualified = false;
                     Iterator iterator = bounds.iterator();
                     while (iterator.hasNext()) {
                        BoundType candidate = (BoundType) iterator.next();
                        candidate.getClass();
                        if (QualifiedTypes.qualifiedBound(candidate) != null) {
                           anyQualified = true;
                           break;
                        }
                     }

                     if (!anyQualified) {
                        return null;
                     }

                     ArrayList qualified = new ArrayList<>();
                     for (BoundType each : (Iterable<BoundType>) bounds) {
                        each.getClass();
                        AnnotatedType qualifiedType = QualifiedTypes.qualifiedBound(each);
                        if (qualifiedType != null) {
                           qualified.add(qualifiedType);
                        }
                     }

                     effective = qualified;
                  }

                  Iterable effectiveBounds = effective;
                  // Starts at NULLABLE, so an empty effective list stays NULLABLE.
                  NullabilityKind kind = NullabilityKind.NULLABLE;
                  if (!(effectiveBounds instanceof Collection) || !((Collection) effectiveBounds).isEmpty()) {
                     Iterator iterator = effectiveBounds.iterator();
                     while (iterator.hasNext()) {
                        if (!TypeUtils.isNullableBound((BoundType) iterator.next())) {
                           kind = NullabilityKind.NOT_NULL;
                           break;
                        }
                     }
                  }

                  // A reference comparison: true only when the qualified list was built in place
                  // of the declared bounds.
                  return new NullabilityResult(kind, effective != upperBounds);
               }
            }
         }
      }

      return null;
   }

   /**
    * The lower descriptor is checked first: if it is marked nullable the result is NULLABLE; if it
    * is not but the upper one is also unmarked the result is NOT_NULL; a non-nullable lower with a
    * nullable upper returns null. Either descriptor falls back to the bound's own descriptor when
    * no declaration supplies it.
    */
   public static NullabilityKind nullabilityOf(BoundType bound) {
      bound.getClass();
      AnnotatedDeclaration declaration = TypeUtils.declarationOf(bound);
      TypeDescriptor lower;
      if (declaration == null || (lower = TypeUtils.lowerDescriptor(declaration)) == null) {
         lower = TypeUtils.descriptorOf(bound);
         lower.getClass();
      }

      if (TypeUtils.isMarkedNullable(lower)) {
         return NullabilityKind.NULLABLE;
      }

      AnnotatedDeclaration upperDeclaration = TypeUtils.declarationOf(bound);
      TypeDescriptor upper;
      if (upperDeclaration == null || (upper = TypeUtils.upperDescriptor(upperDeclaration)) == null) {
         upper = TypeUtils.descriptorOf(bound);
         upper.getClass();
      }

      if (!TypeUtils.isMarkedNullable(upper)) {
         return NullabilityKind.NOT_NULL;
      }

      return null;
   }

   public static final void applyMenuUpdates(HeaderMenuController controller, ResolvedMenuUpdate[] resolved) {
      ((ObjectDeque) controller.queue).removeFirst();
      ScreenStackContext applicator = (ScreenStackContext) controller.worker;
      ArrayList updates = new ArrayList<>(resolved.length);

      for (ResolvedMenuUpdate update : resolved) {
         // A null slot fails before any update is applied.
         if (update == null) {
            ExceptionHelper.fail("Required value was null.");
            return;
         }
         updates.add(update);
      }

      HeaderHolder holder = applicator.screen.headerHolder;
      if (holder != null) {
         HeaderConfig header = (HeaderConfig) ((ScreenRef) holder).target;
         HeaderToolbarSource source = header.toolbarSource;
         MaterialToolbar toolbar;
         if (source != null) {
            toolbar = source.getToolbar();
         } else {
            toolbar = null;
         }

         // With no attached toolbar the updates are logged and dropped; the batch is already
         // removed, so they are not retried.
         if (toolbar == null) {
            Log.w("StackHeaderCoordinatorLayout", "[RNScreens] Dropping " + updates.size() + " resolved toolbar menu update(s): the header toolbar is not currently attached (header hidden or detached).");
            return;
         }

         // Keeps each changed key once, in first-seen order, so commitFlag runs once per key after
         // every item has been updated.
         LinkedHashSet changedKeys = new LinkedHashSet<>();
         for (ResolvedMenuUpdate update : (ArrayList<ResolvedMenuUpdate>) updates) {
            MenuBinder binder = header.menuBinder;
            Map itemIds = header.menuItemIds;
            String id = update.id;
            MenuItemConfig config = update.config;
            binder.getClass();
            itemIds.getClass();
            // An unknown id or a missing menu item only logs an error; the item's flag is still
            // applied below.
            Number itemId = (Integer) itemIds.get(id);
            if (itemId != null) {
               MenuItem item = toolbar.getMenu().findItem(itemId.intValue());
               if (item != null) {
                  MenuBinder.applyItemConfig(toolbar, item, config);
               } else {
                  Log.e("StackHeaderApplicator", "[RNScreens] Unable to find menu element.");
               }
            } else {
               Log.e("StackHeaderApplicator", "[RNScreens] Unable to find menu element.");
            }

            Boolean flag = config.flag;
            if (flag != null) {
               String key = header.applyFlag(toolbar, update.id, flag);
               if (key != null) {
                  changedKeys.add(key);
               }
            }
         }

         Iterator iterator = changedKeys.iterator();

         while (iterator.hasNext()) {
            header.commitFlag(toolbar, (String) iterator.next());
         }
      }
   }

   /**
    * Fills one result slot. While paused, nothing is stored and the counter is left unchanged.
    * Updates are applied from here only when the last slot fills after drainQueue's loop has ended
    * (resolving false). For example, in a batch of three with one asynchronous lookup, the loop
    * leaves remaining at 1 and drainQueue returns; the async callback then drops it to 0, applies
    * the batch and resumes draining.
    */
   public static final void resolveElement(ResolvedMenuUpdate[] resolved, HeaderMenuController controller, List elements, MutableCounter remaining, FlagHolder resolving, int index, MenuItemConfig config) {
      if (resolved[index] == null) {
         if (!controller.paused) {
            resolved[index] = new ResolvedMenuUpdate(((PendingElement) elements.get(index)).id, config);
            if (--remaining.value == 0 && !resolving.value) {
               applyMenuUpdates(controller, resolved);
               controller.drainQueue();
            }
         }
         return;
      }

      // A second resolution of the same slot is only reported and changes nothing.
      CoroutineUtils.report("[RNScreens] Unexpected duplicated element resolution.");
   }

   /**
    * Merges the source's lazily built defaults with the bound's own annotations, then flattens the
    * tree rooted at that entry, with child lists supplied by mapper kind 3.
    */
   public ArrayList collectAnnotations(BoundType bound) {
      AnnotationSource source = (AnnotationSource) this.worker;
      AnnotationSet defaults = source.lazyDefaults.getValue();
      AnnotationResolver resolver = source.host.resolver;
      bound.getClass();
      AnnotationSet merged = resolver.merge(defaults, bound.getAnnotations());
      AnnotatedEntry entry = new AnnotatedEntry(bound, merged, null);
      MapperFunction children = new MapperFunction(3, this);
      ArrayList result = new ArrayList<>(1);
      collectTree(entry, result, children);
      return result;
   }

   public void drainQueue() {
      while (true) {
         ObjectDeque deque = (ObjectDeque) this.queue;
         // Peek at the oldest batch; applyMenuUpdates removes it once it has been applied
         List batch = (List) (deque.isEmpty() ? null : deque.elements[deque.head]);
         if (batch == null) {
            this.running = false;
            return;
         }

         // running stays true while a batch has unresolved elements, and setPaused relies on it.
         this.running = true;
         ResolvedMenuUpdate[] resolved = new ResolvedMenuUpdate[batch.size()];
         MutableCounter remaining = new MutableCounter();
         remaining.value = batch.size();
         FlagHolder resolving = new FlagHolder();
         // While true, a slot that completes synchronously cannot trigger applyMenuUpdates from
         // inside resolveElement; the loop below applies the batch itself.
         resolving.value = true;
         int index = 0;

         for (Object item : batch) {
            int nextIndex = index + 1;
            // Guards the index against wrapping negative past Integer.MAX_VALUE elements.
            if (index < 0) {
               kotlin.collections.CollectionsKt.throwIndexOverflow();
               throw null;
            }

            PendingElement element = (PendingElement) item;
            ElementConfig reference = element.reference;
            if (reference == null) {
               resolveElement(resolved, this, batch, remaining, resolving, index, element.config);
            } else {
               ScreenStackContext resolver = (ScreenStackContext) this.contextHelper;
               ResolveCallback callback = new ResolveCallback(index, element, resolved, this, batch, remaining, resolving);
               AudioContext context = resolver.screen.elementContext;
               String directId = reference.directId;
               String deferredId = reference.deferredId;
               ActionCallback onResolved = new ActionCallback(21, callback);
               context.getClass();
               // A direct id is looked up at once, a deferred id asynchronously, and an element
               // with neither resolves with null.
               if (directId != null) {
                  onResolved.invoke(ElementLookup.find(context, directId));
               } else if (deferredId != null) {
                  AsyncElementLookup.findAsync(context, deferredId, onResolved);
               } else {
                  onResolved.invoke(null);
               }
            }

            index = nextIndex;
         }

         resolving.value = false;
         // Asynchronous lookups are still pending: return with running still true, and the last
         // callback applies the batch and resumes draining.
         if (remaining.value > 0) {
            return;
         }

         // The applied batch has been removed, so the loop continues with the next one, if any.
         applyMenuUpdates(this, resolved);
      }
   }

   /**
    * When both arguments are true, a RetryTask runs on the worker loop. Otherwise a DelayedTask is
    * posted to the main handler 1000 ms later, and an AnimationTask runs on the worker; both share
    * one AtomicBoolean that starts true.
    */
   public void scheduleHeaderUpdate(boolean immediate, boolean enabled) {
      EventLoop worker = (EventLoop) this.worker;
      if (immediate && enabled) {
         worker.execute(new RetryTask(this, immediate, enabled));
      } else {
         AtomicBoolean pending = new AtomicBoolean(true);
         EventLoop main = (EventLoop) this.queue;
         DelayedTask delayed = new DelayedTask(this, 29, pending);
         main.handler.postDelayed(delayed, 1000L);
         worker.execute(new AnimationTask(this, pending, immediate, enabled));
      }
   }

   /**
    * Acts only on a real change and schedules only while running is set, passing immediate as true
    * and enabled as the new paused value.
    */
   public void setPaused(boolean paused) {
      if (this.paused != paused) {
         this.paused = paused;
         if (this.running) {
            this.scheduleHeaderUpdate(true, paused);
         }
      }
   }
}
