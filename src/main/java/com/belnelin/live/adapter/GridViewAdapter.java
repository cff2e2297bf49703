/*
 * Shows one page of a paged grid of Model items. Each adapter instance is fixed to page curIndex
 * and maps grid positions 0 to pageSize-1 onto the shared list, starting at curIndex*pageSize. Row
 * views are inflated once and reused through a ViewHolder; each row shows the item's money text
 * and image, with the selector background only while the model is selected.
 */
package com.belnelin.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnelin.live.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    //包含多少个图标的集合
    private List<Model> mDatas;
    private Context mContext;


    //页面索引
    private int curIndex;
    //每个展示8个图标
    private int pageSize = 8;
    private LayoutInflater inflater;

    public GridViewAdapter(Context mContext,List<Model> mDatas,int curIndex){
        inflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.mContext = mContext;
    }
    @Override
    public int getCount() {
        //当数据列表中的项数大于当前索引页的最后一项时,pagesize就为每页预设的数量值
        //否则,该页可展示的数量为总项数-当前索引页
        return mDatas.size() > (curIndex+1)*pageSize?pageSize: mDatas.size() - curIndex*pageSize;
    }

    @Override
    public Model getItem(int position) {
        // Position is relative to the page, so on page 1 position 3 reads list index 8 + 3 = 11.
        return mDatas.get(curIndex*pageSize+position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, so ids stay unique across pages.
        return curIndex*pageSize+position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.fragment_li_wu, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv = convertView.findViewById(R.id.imageView);
            viewHolder.tv = convertView.findViewById(R.id.textView);
            viewHolder.sv = convertView.findViewById(R.id.liwuming);
            viewHolder.item_layout = convertView.findViewById(R.id.item_layout);
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Model model = getItem(position);
        viewHolder.tv.setText(model.getMoney());
        viewHolder.iv.setImageResource(model.getImage());


        if (model.isSelected()){
            //设置选中后的背景
            viewHolder.item_layout.setBackground(mContext.getResources().getDrawable(R.drawable.item_selector));
        }else {
            // A recycled row may carry the previous item's selected background, so it must be
            // cleared explicitly.
            viewHolder.item_layout.setBackground(null);
        }

        return convertView;
    }
    class ViewHolder{
        public ImageView iv;
        public TextView tv;
        public TextView sv;
        public RelativeLayout item_layout;
    }


}
