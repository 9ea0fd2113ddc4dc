/*
 * Backs the second card grid. Each cell shows its item's fileImgDefault drawable until clicked,
 * then its fileImg drawable. A click counts only after setIskaishi(true) and only while no card of
 * this grid is open. The opened card is stored in Capplication.pokerBeantwo, and once
 * Capplication.pokerBeanone is also set, the CompareAnmi callback runs. The grid stays locked
 * until setHuiTui or setHuiTuisuccess clears it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import bean.PokerBean;

import com.lorsalin.catur.Capplication;
import com.lorsalin.catur.R;

import java.lang.reflect.Field;
import java.util.List;

public class GridView2Adapter extends BaseAdapter {
    private List<PokerBean> mList;
    private Context context;
    /**
     * Set by an accepted click and cleared only by setHuiTui or setHuiTuisuccess. While true,
     * clicks are refused and getView leaves cell images alone.
     */
    private boolean istop;
    public boolean iskaishi=false;
    /**
     * May stay null, in which case filling both shared slots triggers no comparison.
     */
    public GridViewAdapter.CompareAnmi compareAnmi;
    public GridView2Adapter(Context context, List<PokerBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.poker_item, null);
            holder.poker = convertView.findViewById(R.id.poker_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Faces are reset only while no card is open, so a redraw during an open turn keeps the
        // revealed face shown.
        if (!istop) {
            try {
                // Drawable resource id is looked up by its field name
                Field field = R.drawable.class.getField(mList.get(position).fileImgDefault);
                // The field is static, so the argument to getInt is ignored. A name with no
                // matching drawable makes getField throw, which ends in the catch below.
                int id = field.getInt(field.getName());
                holder.poker.setImageBitmap(null);
                holder.poker.setBackgroundResource(id);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "图片出错了", Toast.LENGTH_LONG).show();
            }
        }

        // The listener is replaced on every bind so a recycled view captures the current position
        // and holder.
        holder.poker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (istop){
                        Toast.makeText(context,"你已经点开了一张图片",Toast.LENGTH_LONG).show();
                        return;
                    }else if(!iskaishi){
                        Toast.makeText(context,"请点击开始",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The lookup runs before istop is set, so a failed lookup leaves the grid
                    // clickable and the shared slot untouched.
                    Field field = R.drawable.class.getField(mList.get(position).fileImg);
                    int id = field.getInt(field.getName());
                    holder.poker.setImageBitmap(null);
                    holder.poker.setBackgroundResource(id);
                    istop=true;
                    // Example: clicking position 3 here while the other grid has a card open
                    // stores position 3 in pokerBeantwo. Because pokerBeanone is set, compare()
                    // then runs.
                    PokerBean pokerBean=new PokerBean();
                    pokerBean.view=holder.poker;
                    pokerBean.position=position;
                    pokerBean.fileContentId=mList.get(position).fileContentId;
                    Capplication.pokerBeantwo=pokerBean;
                    if (Capplication.pokerBeanone!=null&&compareAnmi!=null){
                       compareAnmi.compare();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "图片出错了", Toast.LENGTH_LONG).show();
                }
            }
        });

        return convertView;
    }

    /**
     * Clears this grid's slot and redraws every cell, flipping all faces back to their default
     * drawable.
     */
    public void setHuiTui() {
        Capplication.pokerBeantwo=null;
        istop=false;
        notifyDataSetChanged();
    }

    /**
     * Same reset without notifyDataSetChanged, so the revealed face stays visible while the grid
     * accepts clicks again.
     */
    public void setHuiTuisuccess(){
        Capplication.pokerBeantwo=null;
        istop=false;
    }

    public void setCompareAnmi(GridViewAdapter.CompareAnmi compareAnmi) {
        this.compareAnmi = compareAnmi;
    }

    public void setIskaishi(boolean iskaishi) {
        this.iskaishi = iskaishi;
    }

    class ViewHolder {
        ImageView poker;
    }

    public int getLayoutId() {
        return R.layout.poker_item;
    }
}
