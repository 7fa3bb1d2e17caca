// Stand-in for OnItemClickListener of the CollectionPicker library (com.anton46.collectionitempicker), which is not
// served here. Told of a tap on an entry, after the entry's isSelected was flipped.
package com.anton46.collectionitempicker;

public interface OnItemClickListener {

    void onClick(Item item, int position);
}
