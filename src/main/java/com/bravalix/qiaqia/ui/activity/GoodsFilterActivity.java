/*
 * Lets the user choose four goods filters in a right-hand drawer: business type, business level,
 * VIP years and brand. There is also a grid of up to six brands. Option lists and the committed
 * selections live in static fields of GoodsFilterHelper. This screen keeps the user's choices in
 * temp fields until confirm copies them back and writes their key values into the BodyHqewSearch
 * singleton. Confirm then posts a GoodsOnSearchEvent and finishes. initView must build both
 * adapters before initData runs, because initData refreshes the brand grid through its adapter.
 */
package com.bravalix.qiaqia.ui.activity;

import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.adapter2.GoodsFilterOptionAdapter;
import com.bravalix.qiaqia.adapter2.GoodsOptionBrandAdapter;
import com.bravalix.qiaqia.bean.BodyHqewSearch;
import com.bravalix.qiaqia.bean.IDrawerFace;
import com.bravalix.qiaqia.event.GoodsOnSearchEvent;
import com.bravalix.qiaqia.lisenter.OnDrawerFaceClickLisenter;
import com.bravalix.qiaqia.utils.GoodsFilterHelper;
import com.bravalix.qiaqia.utils.ToastUtils;
import com.bravalix.qiaqia.widget.CDrawerLayout;
import com.bravalix.qiaqia.widget.GridDividerItemDecoration;
import com.bravalix.qiaqia.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsFilterActivity extends TitleBaseActivity
{
	@BindView(R.id.tv_level)
	TextView tvLevel;
	@BindView(R.id.tv_brand)
	TextView tvBrand;
	@BindView(R.id.tv_bizq)
	TextView tvBizq;
	@BindView(R.id.tv_vip)
	TextView tvVip;
	@BindView(R.id.bt_cancel)
	Button    btPasswordCancel;
	@BindView(R.id.bt_confirm)
	Button    btPasswordConfirm;
	@BindView(R.id.cdrawer_product)
	CDrawerLayout cdrawerProduct;
	@BindView(R.id.drawerlayout)
	DrawerLayout  drawerlayout;
	@BindView(R.id.recyclerview)
	RecyclerView  recyclerview;

	/**
	 * The single list shown by the drawer adapter. Each open method refills it with one option
	 * group.
	 */
	private List<IDrawerFace>   datas              = new ArrayList<>();
	/**
	 * Backing list for the brand grid, holding at most six entries.
	 */
	private List<IDrawerFace>   goodsOptionBrands  = new ArrayList<>();
	GoodsFilterOptionAdapter goodsFilterOptionAdapter;
	GoodsOptionBrandAdapter  goodsOptionBrandAdapter;

	/**
	 * Pending choices that are committed only on confirm. A null value means no restriction and is
	 * sent to the search as an empty string.
	 */
	private IDrawerFace tempBusinessTypeSelected  = null;
	private IDrawerFace tempBusinessLevelSelected = null;
	private IDrawerFace tempVipTypeSelected       = null;
	private IDrawerFace tempBrandTypeSelected     = null;

	@Override
	public int getRootViewId()
	{
		return R.layout.activity_goods_filter;

	}

	@Override
	public void initView()
	{
		setTextTitle("筛选");
		setRelustEnable();
		GoodsFilterHelper.reverseOption();
		BarUtils.transparentStatusBar(this);
		// The type argument is the drawer's title, as set by the open methods. The strings here
		// must match those titles exactly, or the click is ignored.
		cdrawerProduct.setOnItemClickListener(new OnDrawerFaceClickLisenter()
		{
			@Override
			public void onItemClick(IDrawerFace model, String type)
			{
				if ("商家资质".equals(type))
				{
					tvLevel.setText(model.getKeyName());
					tempBusinessLevelSelected = model;
				}
				else if ("品牌".equals(type))
				{
					tvBrand.setText(model.getKeyName());
					tempBrandTypeSelected = model;
					// Only the grid is rebuilt here. Brand check flags are changed only by a grid
					// tap.
					refreshBrandOption();
				}
				else if ("商家类型".equals(type))
				{
					tvBizq.setText(model.getKeyName());
					tempBusinessTypeSelected = model;
				}
				else if ("会员年限".equals(type))
				{
					tvVip.setText(model.getKeyName());
					tempVipTypeSelected = model;
				}
			}
		});

		// Locked closed so the drawer cannot be swiped open. It opens only through openDrawer in
		// the open methods.
		drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		cdrawerProduct.setUpWithDrawerLayout(drawerlayout);
		cdrawerProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

		RecycleViewDivider divider = new RecycleViewDivider(
				this, 0, 1, Color.parseColor("#ECECEC"));
		cdrawerProduct.addItemDecoration(divider);

		// A fresh list is made before the adapter is built, so the adapter and the open methods
		// share this instance.
		datas = new ArrayList<>();
		goodsFilterOptionAdapter = new GoodsFilterOptionAdapter(datas);
		cdrawerProduct.setAdapter(goodsFilterOptionAdapter);

		recyclerview.addItemDecoration(new GridDividerItemDecoration(20, -1));
		goodsOptionBrandAdapter = new GoodsOptionBrandAdapter(goodsOptionBrands);
		goodsOptionBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position)
			{

				// The grid holds the first brands of GoodsFilterHelper.BrandType in the same
				// order, so a grid position is also a valid BrandType index.
				String title = goodsOptionBrandAdapter.getPostion(position).getKeyName();

				tvBrand.setText(title);
				goodsOptionBrandAdapter.setSelectPostion(position);

				// Keeps the drawer's brand list in step with the grid by checking the same index.
				chanageBrand(position);

				tempBrandTypeSelected = goodsOptionBrandAdapter.getPostion(position);
			}
		});
		recyclerview.setAdapter(goodsOptionBrandAdapter);
		// Three columns, so six brands fill two rows.
		recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
	}

	@Override
	public void initData()
	{
		// Needs goodsOptionBrandAdapter, which is created in initView.
		refreshBrandOption();

		// Pending choices start from the committed ones, so leaving without confirm leaves the
		// helper's selections unchanged.
		tempBusinessTypeSelected = GoodsFilterHelper.BusinessTypeSelected;
		tempBusinessLevelSelected = GoodsFilterHelper.BusinessLevelSelected;
		tempVipTypeSelected = GoodsFilterHelper.VipTypeSelected;
		tempBrandTypeSelected = GoodsFilterHelper.BrandTypeSelected;

		// Labels are set only for non-null selections. The others keep their layout text.
		if (GoodsFilterHelper.BusinessTypeSelected != null)
			tvBizq.setText(GoodsFilterHelper.BusinessTypeSelected.getKeyName());
		if (GoodsFilterHelper.BusinessLevelSelected != null)
			tvLevel.setText(GoodsFilterHelper.BusinessLevelSelected.getKeyName());
		if (GoodsFilterHelper.VipTypeSelected != null)
			tvVip.setText(GoodsFilterHelper.VipTypeSelected.getKeyName());
		if (GoodsFilterHelper.BrandTypeSelected != null)
			tvBrand.setText(GoodsFilterHelper.BrandTypeSelected.getKeyName());
	}

	/**
	 * 改变选择
	 */
	private void chanageBrand(int postion)
	{
		// Exactly one item ends up checked. For example, with postion 2 in a list of five, only
		// index 2 becomes true. An out-of-range postion leaves every item unchecked.
		for (int i = 0; i < GoodsFilterHelper.BrandType.size(); i++)
		{
			if (i == postion)
				GoodsFilterHelper.BrandType.get(i).setItemCheck(true);
			else
				GoodsFilterHelper.BrandType.get(i).setItemCheck(false);
		}
	}

	/**
	 * 刷新品牌选项，最多显示前 6 个
	 */
	private void refreshBrandOption()
	{
		goodsOptionBrands.clear();
		List<? extends IDrawerFace> brandCache = GoodsFilterHelper.BrandType;
		// For example, ten brands give the first six, four brands give all four, and none gives an
		// empty grid.
		if (brandCache.size() > 6)
		{
			for (int i = 0; i < 6; i++)
				goodsOptionBrands.add(brandCache.get(i));
		}
		else
		{
			goodsOptionBrands.addAll(brandCache);
		}
		goodsOptionBrandAdapter.notifyDataSetChanged();
	}

	@OnClick({R.id.tv_bizq, R.id.tv_level, R.id.tv_brand, R.id.tv_vip, R.id.bt_cancel, R.id.bt_confirm})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.tv_bizq:
				openBusinessType();
				break;
			case R.id.tv_level:
				openBusinessLevel();
				break;
			case R.id.tv_brand:
				// With no brands, a toast is shown instead of opening an empty drawer.
				if (GoodsFilterHelper.BrandType.size() == 0)
					ToastUtils.showToast("暂无品牌分类信息");
				else openBrand();
				break;
			case R.id.tv_vip:
				openVipType();
				break;
			case R.id.bt_cancel:
				resetOption();
				break;
			case R.id.bt_confirm:
				saveOption();
				break;
		}
	}

	/**
	 * 重置选择
	 */
	private void resetOption()
	{
		// Resets only the labels, the pending choices and the helper's check flags. The helper's
		// committed selections change only on confirm.
		tvBizq.setText("不限");
		tvLevel.setText("不限");
		tvVip.setText("不限");
		tvBrand.setText("不限");

		tempBusinessTypeSelected = null;
		tempBusinessLevelSelected = null;
		tempVipTypeSelected = null;
		tempBrandTypeSelected = null;

		GoodsFilterHelper.setAllUnSelected();
		refreshBrandOption();
	}

	private void openBrand()
	{
		// The title set next is what the item click handler later receives as the type.
		datas.clear();
		datas.addAll(GoodsFilterHelper.BrandType);
		cdrawerProduct.setTitle("品牌");
		goodsFilterOptionAdapter.notifyDataSetChanged();
		drawerlayout.openDrawer(Gravity.RIGHT);
	}

	private void openBusinessLevel()
	{
		datas.clear();
		datas.addAll(GoodsFilterHelper.BusinessLevel);
		cdrawerProduct.setTitle("商家资质");
		goodsFilterOptionAdapter.notifyDataSetChanged();
		drawerlayout.openDrawer(Gravity.RIGHT);
	}

	/**
	 * 保存选择配置
	 */
	private void saveOption()
	{
		// Commits the pending choices, including nulls, so a reset followed by confirm clears the
		// stored filters.
		GoodsFilterHelper.BusinessTypeSelected = tempBusinessTypeSelected;
		GoodsFilterHelper.BusinessLevelSelected = tempBusinessLevelSelected;
		GoodsFilterHelper.VipTypeSelected = tempVipTypeSelected;
		GoodsFilterHelper.BrandTypeSelected = tempBrandTypeSelected;

		// Each filter writes its key value, or an empty string when there is no restriction.
		if (tempBusinessTypeSelected != null)
			BodyHqewSearch.getInstance().setBuyType(tempBusinessTypeSelected.getKeyValue());
		else
			BodyHqewSearch.getInstance().setBuyType("");

		if (tempBusinessLevelSelected != null)
			BodyHqewSearch.getInstance().setBizq(tempBusinessLevelSelected.getKeyValue());
		else
			BodyHqewSearch.getInstance().setBizq("");

		if (tempVipTypeSelected != null)
			BodyHqewSearch.getInstance().setYear(tempVipTypeSelected.getKeyValue());
		else
			BodyHqewSearch.getInstance().setYear("");

		if (tempBrandTypeSelected != null)
			BodyHqewSearch.getInstance().setBrand(tempBrandTypeSelected.getKeyValue());
		else
			BodyHqewSearch.getInstance().setBrand("");

		// The event carries the singleton's current keyword. The activity finishes right after
		// posting.
		EventBus.getDefault().post(new GoodsOnSearchEvent(BodyHqewSearch.getInstance().getSearchKeyword()));
		finish();
	}

	private void openBusinessType()
	{
		datas.clear();
		datas.addAll(GoodsFilterHelper.BusinessType);
		cdrawerProduct.setTitle("商家类型");
		goodsFilterOptionAdapter.notifyDataSetChanged();
		drawerlayout.openDrawer(Gravity.RIGHT);
	}

	private void openVipType()
	{
		datas.clear();
		datas.addAll(GoodsFilterHelper.VipType);
		cdrawerProduct.setTitle("会员年限");
		goodsFilterOptionAdapter.notifyDataSetChanged();
		drawerlayout.openDrawer(Gravity.RIGHT);
	}

}
