/*
 * Declares the Retrofit suspend endpoints for category menus, recently viewed goods and GA
 * category data. Every call is a POST, and its result comes back wrapped in ResultData.
 * getMenuList and getChildMenuList hit the same path but decode different types: a list of
 * CategoryInfo versus a single ChildMenuInfo.
 */
package com.yz.category

import com.yz.category.bean.CategoryInfo
import com.yz.category.bean.ChildMenuInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.network.ApiInterface
import com.yz.network.ResultData
import com.yz.router.bean.GlobalCategoryList

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Query ids default to null. The recently viewed request sends a body map that defaults to "type"
 * mapped to 3.
 */
interface CategoryApiInterface : ApiInterface {
    /**
     * 完整的二级菜单数据
     */
    @POST("index/get_second_menu_list")
    suspend fun getAllSecondMenuList(@Query("id") id: String? = null): ResultData<List<ChildMenuInfo>>

    /**
     * 菜单树
     */
    @POST("index/get_menu_list")
    suspend fun getMenuList(@Query("id") id: Int? = null): ResultData<List<CategoryInfo>>

    /**
     * 清空最近浏览产品
     */
    @POST("index/clear_view")
    suspend fun clearRecentlyViewedGoodsList(): ResultData<Any>

    /**
     * 获取最近浏览
     */
    @POST("users/get_recommend_gooods")
    suspend fun getRecentlyViewedGoodsList(@Body body: Map<String, Int> = mapOf("type" to 3)): ResultData<List<GoodsInfo>>

    /**
     * 单独获取二级分类下面的子菜单
     */
    @POST("index/get_menu_list")
    suspend fun getChildMenuList(@Query("id") id: String? = null): ResultData<ChildMenuInfo>

    /**
     * GA分类信息
     */
    @POST("index/get_ga_goods_cats")
    suspend fun getGaCategoryList(): ResultData<GlobalCategoryList>
}
