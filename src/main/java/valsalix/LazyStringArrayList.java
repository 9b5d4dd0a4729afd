/*
 * Implements a string list whose backing ArrayList may hold each element as a String, a ByteString
 * or a byte array. Bytes are decoded as UTF-8 only when an element is read. When the bytes are
 * valid UTF-8, get stores the decoded String back in place so later reads skip decoding. getRaw
 * and asUnmodifiableList expose elements in whatever form they are stored. Every public mutator
 * runs the mutability check before touching the backing list, and the size-changing ones also bump
 * modCount.
 */
package valsalix;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends BaseLazyList implements LazyStringList, RandomAccess {

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    /**
     * The backing store, shared with any ArrayList handed to the second constructor. Its elements
     * are String, ByteString or byte[], and every reading method below assumes one of those three
     * types.
     */
    public final ArrayList list;

    public LazyStringArrayList(int i) {
        // Starts empty with room for i elements.
        this(new ArrayList<>(i));
    }

    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast means add accepts only String values; anything else fails with
        // ClassCastException before the list changes.
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Taking the source's raw read-only view, instead of reading it as strings, lets a
        // LazyStringArrayList source hand over its ByteString and byte[] elements undecoded.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).asUnmodifiableList();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends by inserting at the current size, so it shares the mutability check and modCount
        // bump of addAll(int, Collection).
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    /**
     * Returns the element at the specified position in this list.
     *
     * @param index index of the element to return
     * @return the element at the specified position in this list
     */
    @Override
    public final Object get(int index) {
        String str;
        Object obj = list.get(index);
        if (obj instanceof String) {
            str = (String) obj;
        } else if (obj instanceof ByteString) {
            ByteString bs = (ByteString) obj;
            Charset charset = Internal.UTF_8;
            // An empty ByteString maps straight to "" without calling the decoder.
            if (bs.size() == 0) {
                str = "";
            } else {
                str = bs.toStringInternal(charset);
            }
            // the decoded string replaces the bytes only when they are valid UTF-8
            if (bs.isValidUtf8()) {
                list.set(index, str);
            }
        } else {
            byte[] ba = (byte[]) obj;
            // new String with UTF-8 replaces malformed bytes with the replacement character. The
            // text therefore replaces the array only after the full validity check passes, and
            // otherwise the original bytes stay for getRaw.
            str = new String(ba, Internal.UTF_8);
            // 0 means the bytes form complete, valid UTF-8
            if (Utf8.processor.partialIsValidUtf8(ba, 0, ba.length) == 0) {
                list.set(index, str);
            }
        }
        return str;
    }

    @Override
    public final Internal.MutableStringList mutableCopyWithCapacity(int capacity) {
        // The copy must fit every current element. With size 3, capacity 2 throws, while 3 or 10
        // succeed.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(capacity);
        // The element objects themselves are shared, so ByteString and byte[] entries reach the
        // copy still undecoded.
        arrayList.addAll(this.list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final void addByteString(ByteString byteString) {
        ensureIsMutable();
        // Stores the ByteString as is; it becomes a String only when get or remove reaches it.
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        // Decodes the removed element for the return value by the same rules as get. Nothing is
        // cached, since the element has already left the list.
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteString) {
            ByteString byteString = (ByteString) remove;
            return byteString.size() == 0 ? "" : byteString.toStringInternal(Internal.UTF_8);
        }
        return new String((byte[]) remove, Internal.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // The new String replaces the element in place, and modCount is left alone because the
        // size does not change. The old element is decoded only for the return value.
        Object obj2 = this.list.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof ByteString) {
            ByteString byteString = (ByteString) obj2;
            return byteString.size() == 0 ? "" : byteString.toStringInternal(Internal.UTF_8);
        }
        return new String((byte[]) obj2, Internal.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // A list that is already not mutable is returned as itself; otherwise callers get a new
        // UnmodifiableLazyStringList over this list.
        return this.isMutable ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored object unchanged, whether String, ByteString or byte[], with no
        // decoding and no caching.
        return this.list.get(i);
    }

    @Override
    public final List<?> asUnmodifiableList() {
        // A read-only view over the backing list itself. Later changes to this list show through
        // it, and elements keep their raw form.
        return Collections.unmodifiableList(this.list);
    }
}
