package se.tortevio.r3_3.remote;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds price views and info views as RemoteLoadedView objects in one unordered set. Each view is
 * tagged with its type.
 */
public class RemoteLoadedViewSet implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Set of the loaded price and info views.
     */
    private HashSet remoteViewSet = new HashSet();

    /**
     * Price views are added before info views. A null map throws NullPointerException, and an
     * empty map adds nothing.
     */
    public RemoteLoadedViewSet(HashMap oHashMapForPriceView, HashMap oHashMapForInfoViews) {
        setPrimaryView(oHashMapForPriceView);
        setSecondaryViews(oHashMapForInfoViews);
    }

    /**
     * Prepares RemoteLoadedView from input HashMap and adds into the HashSet remoteViewSet.
     * @param oHashMapForPriceView HashMap containing the LoadedPriceView details.
     */
    private void setPrimaryView(HashMap oHashMapForPriceView) {

        String sPrimaryViewState = null;
        String sPrimaryViewName = null;
        // Each key is a view name and its value is the view state. Both are cast to String, so any
        // other type throws ClassCastException.
        Iterator oIterator = oHashMapForPriceView.keySet().iterator();
        while (oIterator.hasNext()) {
            RemoteLoadedView oPrimaryRemoteLoadedView = new RemoteLoadedView();
            sPrimaryViewName = (String) oIterator.next();
            sPrimaryViewState = (String) oHashMapForPriceView.get(sPrimaryViewName);
            oPrimaryRemoteLoadedView.setViewName(sPrimaryViewName);
            oPrimaryRemoteLoadedView.setViewState(sPrimaryViewState);
            oPrimaryRemoteLoadedView.setViewType("price");

            // The set drops a view only when RemoteLoadedView's equals and hashCode match one
            // already present.
            remoteViewSet.add(oPrimaryRemoteLoadedView);
        }
    }

    /**
     * Prepares RemoteLoadedView from input HashMap and adds into the HashSet remoteViewSet.
     * @param oHashMapForInfoViews HashMap containing the LoadedInfoViews details.
     */
    private void setSecondaryViews(HashMap oHashMapForInfoViews) {
        String sSecondaryViewName = null;
        String sSecondaryViewState = null;
        Iterator oIterator = oHashMapForInfoViews.keySet().iterator();
        while (oIterator.hasNext()) {
            sSecondaryViewName = (String) oIterator.next();

            sSecondaryViewState = (String) oHashMapForInfoViews.get(sSecondaryViewName);

            RemoteLoadedView oSecondaryRemoteLoadedView = new RemoteLoadedView();
            oSecondaryRemoteLoadedView.setViewName(sSecondaryViewName);
            oSecondaryRemoteLoadedView.setViewState(sSecondaryViewState);
            oSecondaryRemoteLoadedView.setViewType("info");

            remoteViewSet.add(oSecondaryRemoteLoadedView);
        }
    }

    /**
     * Returns the Set of LoadedViews.
     * @return remoteViewSet - Set
     */
    public HashSet getRemoveViewSet() {
        // Returns the live set, not a copy, so a caller's changes also show in getRemoteViewArray.
        return remoteViewSet;
    }

    /**
     * Returns the array of LoadedViews.
     * @return the loaded views as an array
     */
    public RemoteLoadedView[] getRemoteViewArray() {
        // Array order follows the set's iteration order, not insertion order. For example, 2 price
        // and 3 info views give 5 entries in no fixed order.
        RemoteLoadedView[] oRemotePLViewList = new RemoteLoadedView[remoteViewSet.size()];
        Iterator oIterator = remoteViewSet.iterator();
        int nIndex = 0;
        while (oIterator.hasNext()) {
            oRemotePLViewList[nIndex] = (RemoteLoadedView) oIterator.next();
            nIndex++;
        }

        return oRemotePLViewList;
    }

}
