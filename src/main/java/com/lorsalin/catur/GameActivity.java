/*
 * Runs a card matching game with a one-minute clock. initData deals num random cards into the
 * first grid and a fresh random order of the same cards into the second; the adapters call
 * compare, which, once started, matches the two picked cards by fileContentId and spins and fades
 * matched pairs away. Clearing every card of a level stops the clock, saves the seconds taken
 * under a key per level and unlocks the next level, which deals one more card, up to five. Handler
 * runnables drive the ticking clock and the delayed step after a mismatch.
 */
package com.lorsalin.catur;

import adapter.GridView2Adapter;
import adapter.GridViewAdapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import bean.PokerBean;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import util.SpUtil;

public class GameActivity extends BaseActivity implements GridViewAdapter.CompareAnmi{
    RelativeLayout re_value;
    GridView gridview;
    GridViewAdapter adapter;
    GridView gridview2;
    GridView2Adapter twoadapter;
    RelativeLayout re_grid;
    TextView jieshu;
    TextView guize;
    TextView xiuzheng;
    TextView xiayiguan;
    TextView kaishi;
    TextView jilu;
    TextView jishi;
    ImageView chenggong;
    ImageView shibai;
    public int width;
    public int height;
    /**
     * True while a level is being played; compare ignores picks while false, and the start label
     * ignores repeat taps while true.
     */
    public boolean iskaishi = false;
    /**
     * Set only when every card of the level is matched; the next-level label requires it.
     */
    public boolean isxiayiguan = false;
    /**
     * Cards per grid and level number, starting at 3; it is also the suffix of the saved record
     * key.
     */
    public int nandu = 3;

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The static count survives from any earlier game screen, so it is reset before dealing.
        Capplication.successNum = 0;
        initListener();
        initData(nandu);
    }

    /**
     * Each card takes one of four letters and a rank from 01 to 13, e.g. letter h and rank index 6
     * give fileImg poker_h07 and id h07. Picks are independent, so two cards can share an id.
     */
    public void initData(int num) {
        List<PokerBean> listOne = new ArrayList<>();
        /* 初始Poker数据集*/
        String[] arraySize = {"01", "02", "03", "04","05", "06", "07", "08","09", "10", "11", "12","13"};
        String[] arrayUrl = {"f", "h", "m", "r"};
        Random random = new Random();
        for (int a = 0; a < num; a++) {
            /*使用循环，在集合中添加数据*/
            int positionUrl = random.nextInt(arrayUrl.length);
            int positionSize = random.nextInt(arraySize.length);
            PokerBean pokerBean = new PokerBean();
            pokerBean.fileImgDefault = "poker_back";
            pokerBean.fileImg = "poker_"+arrayUrl[positionUrl]+arraySize[positionSize];
            pokerBean.fileSize=arraySize[positionSize];
            pokerBean.fileContentId=(arrayUrl[positionUrl]+arraySize[positionSize]);
            listOne.add(pokerBean);//添加到上边的集合里
        }
        List<PokerBean> listTwo = new ArrayList<>();
        listTwo.addAll(listOne);
        List<PokerBean> list =createRandomList(listOne,num);
        listTwo.addAll(list);
        adapter = new GridViewAdapter(GameActivity.this, listOne);
        gridview.setAdapter(adapter);
        // Grid two gets a new random order of the very same card objects as grid one.
        twoadapter = new GridView2Adapter(GameActivity.this, createRandomList(listOne,num));
        gridview2.setAdapter(twoadapter);
        // Both adapters report picks back through compare.
        adapter.setCompareAnmi(this);
        twoadapter.setCompareAnmi(this);

    }
    /**
     * Matches by fileContentId, not object identity, so two different cards with the same id also
     * match. A match animates both views away and counts one pair; the level is won when the count
     * equals grid one's card count, e.g. 3 of 3 at the first level.
     */
    public void compareGridView(){
        PokerBean twoPoker= Capplication.pokerBeantwo;
        PokerBean onePoker=Capplication.pokerBeanone;
        if(twoPoker!=null&&onePoker!=null&&onePoker.fileContentId.equals(twoPoker.fileContentId)){
            //设计成功的动态
            startAnim(onePoker.view, 0, 0);
            startAnim(twoPoker.view, 0, 0);
            Capplication.successNum++;
            if(Capplication.successNum==adapter.getCount()){
                isxiayiguan=true;
                Toast.makeText(GameActivity.this,"victory",Toast.LENGTH_SHORT).show();
                // At the five-card level the next-level label stays as it is.
                if(Capplication.successNum!=5){
                    xiayiguan.setVisibility(View.VISIBLE);
                }
                mHandler.removeCallbacks(mCounter);
                adapter.setIskaishi(false);
                twoadapter.setIskaishi(false);
                // Stores the elapsed seconds as text under jilu plus the card count, e.g. jilu3
                // holding "42", which JiLuActivity shows.
                SpUtil.putString(GameActivity.this,"jilu"+Capplication.successNum,""+mCount);

            }
            if(adapter!=null){
                adapter.setHuiTuisuccess();
            }
            if(twoadapter!=null){
                twoadapter.setHuiTuisuccess();
            }

        }else{
            // A mismatch or a missing pick starts mError, which calls setHuiTui on both adapters
            // after a delay.
            mHandler.post(mError);
        }
    }
    /* 从数据源List中随机获取i个不同的元素*/
    private List<PokerBean> createRandomList(List<PokerBean> list,int i) {
        Map<Integer, String> map = new HashMap<>();
        List<PokerBean> listResult = new ArrayList<>();
        while (map.size() < i) {
            int random = (int) (Math.random() * list.size());
            if (!map.containsKey(random)) {
                map.put(random, "");
                listResult.add(list.get(random));
            }
        }
        return listResult;

    }
    private void initListener() {
        guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameActivity.this,GuiZeActivity.class);
                startActivity(intent);
            }
        });
        jieshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        kaishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iskaishi){
                    return;
                }
                adapter.setIskaishi(true);
                twoadapter.setIskaishi(true);
                iskaishi=true;
                // Removed first so the counter is never posted twice.
                mHandler.removeCallbacks(mCounter);
                mHandler.post(mCounter);
            }
        });
jilu.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(GameActivity.this,JiLuActivity.class);
        startActivity(intent);
    }
});
        // Resets the clock, the flags and the match count, then deals one more card; once level
        // five is dealt the label is hidden.
        xiayiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isxiayiguan==false){
                    Toast.makeText(GameActivity.this,"Please complete the current level first",Toast.LENGTH_SHORT).show();
                    return;
                }
                isxiayiguan=false;
                iskaishi = false;
                mCount = 0;
                Capplication.successNum=0;
                jishi.setText("00:00");
                nandu++;
                initData(nandu);
                if(nandu==5){
                    xiayiguan.setVisibility(View.GONE);
                }
            }
        });
        // Calls setHuiTui on both adapters, the same step mError takes after a mismatch.
        xiuzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adapter!=null){
                    adapter.setHuiTui();
                }
                if(twoadapter!=null){
                    twoadapter.setHuiTui();
                }

            }
        });

    }
    /**
     * Built on the thread that creates the activity, so runnables posted here run on the UI thread
     * and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Seconds elapsed in the current level; also the value saved as the record.
     */
    private int mCount = 0;
    /**
     * Counts mError runs; the second run acts and resets it.
     */
    private int tag = 0;
    /**
     * Ticks once a second and shows mm:ss, e.g. mCount 7 shows "00:07", up to "01:00". The 61st
     * tick ends the game, so no card can be picked, and posts nothing further.
     */
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            // The first run comes straight from post, so 00:01 shows the moment play starts.
            mCount++;
            if (mCount < 10) {
                jishi.setText("00:0" + mCount);
            } else if (mCount >= 10 && mCount < 60) {
                jishi.setText("00:" + mCount);
            } else if (mCount == 60) {
                jishi.setText("01:00");
            } else {
                Toast.makeText(GameActivity.this,"The time expires and the game is over",Toast.LENGTH_SHORT).show();
                iskaishi = false;
                adapter.setIskaishi(false);
                twoadapter.setIskaishi(false);
                mHandler.removeCallbacks(mCounter);
                return;
            }
            mHandler.postDelayed(this,1000);
        }
    };

    /**
     * The first run, posted at once, only counts and reposts itself 600 ms later; the second calls
     * setHuiTui on both adapters and resets tag, so picks stay visible for about 0.6 s.
     */
    private Runnable mError = new Runnable() {
        @Override
        public void run() {
            tag++;
            if (tag == 2) {
                if(adapter!=null){
                    adapter.setHuiTui();
                }
                if(twoadapter!=null){
                    twoadapter.setHuiTui();
                }
                mHandler.removeCallbacks(mError);
                tag = 0;
            } else {
                mHandler.postDelayed(this, 600);
            }
        }
    };
    /**
     * Starts four 2000 ms animators at once on v: moves it from 0 to the given offsets, turns it
     * once and fades it from opaque to transparent. Callers pass 0 and 0, so a card spins and
     * fades in place.
     */
    public void startAnim(View v, float toXCoord, float toYCoord) {
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(v, "translationX", 0, toXCoord);
        xAnim.setDuration(2000);
        xAnim.start();
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(v, "translationY", 0, toYCoord);
        yAnim.setDuration(2000);
        yAnim.start();
        ObjectAnimator r = ObjectAnimator.ofFloat(v, "rotation", 0, 360);
        r.setDuration(2000);
        r.start();
        ObjectAnimator alphaCon = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        alphaCon.setDuration(2000);
        alphaCon.start();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The clock would otherwise keep ticking on the finished screen.
        mHandler.removeCallbacks(mCounter);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    public void setIskaishi(boolean iskaishi) {
        this.iskaishi = iskaishi;
    }

    /**
     * Called back by both adapters; picks made before start or after the clock runs out are
     * ignored here.
     */
    @Override
    public void compare() {
        if(iskaishi){
            compareGridView();
        }
    }
}
