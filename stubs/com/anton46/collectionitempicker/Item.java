// Stand-in for Item of the CollectionPicker library (com.anton46.collectionitempicker), which is not served here.
// One selectable entry of a CollectionPicker; the picker flips isSelected when the entry is tapped.
package com.anton46.collectionitempicker;

public class Item {

    public String id;
    public String text;
    public boolean isSelected;

    public Item(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
