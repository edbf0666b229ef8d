package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.ui.adapter.FragmentListPagerAdapter;
import com.Calteno.JackLi.ui.fragment.me.FLVFragment;
import com.Calteno.JackLi.ui.fragment.me.PictureFragment;

import java.util.ArrayList;

public class MePhotoActivity extends BaseActivity {


    @BindView(R.id.photo_tv_photo)
    TextView photoTvPhoto;
    @BindView(R.id.photo_tv_video)
    TextView photoTvVideo;
    @BindView(R.id.photo_vp_pager)
    ViewPager photoVpPager;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.delete)
    TextView delete;



    ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean deleteMode;

    @OnClick({R.id.photo_back, R.id.photo_tv_photo, R.id.photo_tv_video, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photo_back:
                setResult(3000);
                finish();
                break;
            case R.id.photo_tv_photo:
                selectTab(0);
                break;
            case R.id.photo_tv_video:
                selectTab(1);
                break;

            case R.id.delete:
                if (delete.getText().equals(StringCipher.decrypt(""))) {
                    delete.setText(StringCipher.decrypt(""));
                    deleteMode = true;
                } else {
                    delete.setText(StringCipher.decrypt(""));
                    deleteMode = false;
                }
                ((BaseFragment) fragments.get(photoVpPager.getCurrentItem())).onVisibilityChanged(deleteMode);
                break;

            default:
                break;
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        if (getIntent().getIntExtra(StringCipher.decrypt(""),1)==1) {
            fragments.add(PictureFragment.newInstance(1));
            fragments.add(FLVFragment.newInstance(3));
        }else{
            fragments.add(PictureFragment.newInstance(2));
            fragments.add(FLVFragment.newInstance(4));
        }
        photoVpPager.setOffscreenPageLimit(2);
        photoVpPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), 2, fragments));
        photoVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void selectTab(int i) {
        if (i == 0) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
        } else {
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.INVISIBLE);
        }
        photoVpPager.setCurrentItem(i);
        photoTvPhoto.setTextColor(i == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_grey));
        photoTvVideo.setTextColor(i == 0 ? getResources().getColor(R.color.text_grey) : getResources().getColor(R.color.white));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mephoto;
    }
}
