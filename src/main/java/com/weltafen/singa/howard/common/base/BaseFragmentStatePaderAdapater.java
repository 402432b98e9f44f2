/*
 * Supplies ViewPager pages from a caller-provided fragment list, with optional tab titles read by
 * position from a parallel list. The page count comes only from the fragment list, and destroyItem
 * is overridden so pages are never torn down when they scroll out of range.
 */
package com.weltafen.singa.howard.common.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * function: Fragment的适配器
 */

public class BaseFragmentStatePaderAdapater extends FragmentStatePagerAdapter
{
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTabTitles;

    public BaseFragmentStatePaderAdapater(FragmentManager fm, ArrayList<Fragment> fragments)
    {
        super(fm);
        mFragments = fragments;
    }

    public BaseFragmentStatePaderAdapater(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> tabTitles){
        super(fm);
        mFragments = fragments;
        mTabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position)
    {
        return mFragments.get(position);
    }


    /**
     * 得到每个页面的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Only usable with the three-argument constructor, and the titles list needs at least as
        // many entries as there are fragments.
        return mTabTitles.get(position);
    }

    /**
     * 页卡总数
     */
    @Override
    public int getCount()
    {
        // A null fragment list gives zero pages instead of throwing.
        return  mFragments == null ? 0 : mFragments.size();
    }

    /**
     * Skipping the superclass call keeps the fragment instead of removing it and saving its state,
     * so returning to a page reuses the same instance.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不调用 Super基类 的销毁操作
    }

}
