package com.yz.thirdlibrary.ngv;

import android.widget.ImageView;

/**
 * D is the item type passed to load() with its target ImageView.
 */
public interface INgvImageLoader<D> {

    /**
     * 加载图片
     * @param itemData 数据
     * @param iv ImageView控件
     * @param width  图片宽
     * @param height 图片高
     */
    void load(D itemData,ImageView iv,int width,int height);

}
