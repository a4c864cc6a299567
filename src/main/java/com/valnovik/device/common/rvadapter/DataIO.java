/*
 * Contract for editing an adapter's item list by item, by index or as a whole list, plus reading
 * one item, all items, the size and whether an item is present.
 */
package com.valnovik.device.common.rvadapter;

import java.util.List;

/**
 * 适配器的数据操作
 */
public interface DataIO<T> {
    void add(T item);

    void addAt(int index, T item);

    void addAll(List<T> items);

    void addAllAt(int index, List<T> items);

    void remove(T item);

    void removeAt(int index);

    void removeAll(List<T> items);

    void clear();

    void replace(T oldItem, T newItem);

    void replaceAt(int index, T item);

    void replaceAll(List<T> items);

    T get(int index);

    List<T> getAll();

    int getSize();

    boolean contains(T item);
}
