package com.yz.bag.binder

/** Rows of the bag list that carry no data of their own. */
class BagItemViewType {
    /** The empty bag. */
    class Empty

    /** The heading over the recommendations. */
    class Recommend
}
