/*
 * Callback that hands a chosen integer position to its implementer.
 */
package com.norrivik.higher.experiment.Listner;

public interface OnPositionListener {
    public void onPositionGet(int position);
}
