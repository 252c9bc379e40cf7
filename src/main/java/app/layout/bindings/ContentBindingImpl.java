/*
 * Concrete ContentBinding whose only constructor forwards three arguments to the base class.
 * Unlike the other bindings here, it does not call mapBindings, clear a tag, set a root tag or
 * request a rebind. It has a 31-entry viewIds table and a dirtyFlags field that starts at 0.
 * invalidateAll and hasPendingBindings read and write that field under the instance lock.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentBindingImpl
        extends ContentBinding {
        /**
         * Keys map to slots 1 through 31, each slot appearing once.
         */
        public static final SparseIntArray viewIds = new SparseIntArray();

        static {
                viewIds.put(2131362000, 1);
                viewIds.put(2131362468, 2);
                viewIds.put(2131362494, 3);
                viewIds.put(2131362650, 4);
                viewIds.put(2131362654, 5);
                viewIds.put(2131361954, 6);
                viewIds.put(2131362304, 7);
                viewIds.put(2131362256, 8);
                viewIds.put(2131362305, 9);
                viewIds.put(2131362306, 10);
                viewIds.put(2131362663, 11);
                viewIds.put(2131362741, 12);
                viewIds.put(2131362257, 13);
                viewIds.put(2131362743, 14);
                viewIds.put(2131362742, 15);
                viewIds.put(2131362744, 16);
                viewIds.put(2131362237, 17);
                viewIds.put(2131362254, 18);
                viewIds.put(2131362238, 19);
                viewIds.put(2131362239, 20);
                viewIds.put(2131362240, 21);
                viewIds.put(2131362034, 22);
                viewIds.put(2131361956, 23);
                viewIds.put(2131362002, 24);
                viewIds.put(2131362685, 25);
                viewIds.put(2131361955, 26);
                viewIds.put(2131362001, 27);
                viewIds.put(2131362388, 28);
                viewIds.put(2131362721, 29);
                viewIds.put(2131362105, 30);
                viewIds.put(2131361976, 31);
        }
        /**
         * No initializer and no constructor assignment, so the field holds Java's default of 0 and
         * a new instance reports no pending bindings.
         */
        public long dirtyFlags;

        @Override
        public final void invalidateAll() {
                synchronized(this) {
                        // Writes zero under the lock, which leaves hasPendingBindings returning
                        // false.
                        dirtyFlags = 0x0;
                }
        }

        @Override
        public final boolean hasPendingBindings() {
                synchronized(this) {
                        // Only a nonzero value counts as pending. In this class that requires some
                        // other code writing to the public field.
                        if (dirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        public ContentBindingImpl(View view, int intValue, Object objectValue) {
                // No views are looked up here; both extra arguments reach AttachAwareView as
                // given.
                super(view, intValue, objectValue);
        }
    }
