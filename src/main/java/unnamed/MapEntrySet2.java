package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Set;
import j$.util.Set$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.stream.Stream;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet2 extends AbstractSet implements Set {
    public final ObjectMap backingMap;

    public MapEntrySet2(ObjectMap objectMap, ImmutableListMap iterable) {
        this.backingMap = objectMap;
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public boolean add(Object entry) {
        Map.Entry objectEntry = (Map.Entry)entry;
        if (!this.contains(objectEntry)) {
            this.backingMap.insert((Comparable) objectEntry.getKey(), objectEntry.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object entry) {
        Object value = this.backingMap.get(((Map.Entry)entry).getKey());
        Object value1 = ((Map.Entry)entry).getValue();
        return value == value1 || (value != null && value.equals(value1));
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(this.backingMap, null);
    }

    @Override
    public boolean remove(Object entry) {
        Map.Entry objectEntry = (Map.Entry)entry;
        if (this.contains(objectEntry)) {
            this.backingMap.remove(objectEntry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Stream parallelStream() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public Spliterator spliterator() {
        return Set$_CC.$default$spliterator(this);
    }

    @Override
    public Stream stream() {
        return Collection$_CC.$default$stream(this);
    }
}
