/*
 * Binds the user's trips into swipeable rows showing name, cover image and type badge. Each item's
 * listtype string decides whether the row can be swiped and what the delete button does. Tapping a
 * row saves the item's ProductId under "JOUNNEYID" through SPUtils. It then opens MainActivity and
 * finishes the current activity.
 */
package com.jalleto.tour.ui.jouney.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.MyJouneyBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.SwipeMenuLayout;

/**
 * 功能：我的行程recycleview--adapter
 */
public class JouneyFragmentListviewAdapter extends BaseCenterTransAdapter<MyJouneyBean.Items>{

    public JouneyFragmentListviewAdapter(Activity mContext) {
              this.mContext = mContext;
    }


    @Override
    public int getLayout() {
        return R.layout.item_list_jouney;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyJounyViewHodler(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, final int position) {
                final MyJounyViewHodler myJounyViewHodler = (MyJounyViewHodler)holder;
                final MyJouneyBean.Items myJouneyBean = dataList.get(position);

                myJounyViewHodler.route.setText(myJouneyBean.ProductName);
                ImageLoad.disPlay(myJouneyBean.Picture,myJounyViewHodler.jouney_img,R.mipmap.item);
                ImageLoad.disPlay(myJouneyBean.TypeImgPath,myJounyViewHodler.typeImgpathphoto,R.mipmap.touminjg);
                // Captured for the tap handler, which saves it when the row is tapped.
                String productId  = myJouneyBean.ProductId;
                Log.e("行程單詳情",productId);
                final String  listType  =myJouneyBean.listtype;
                switch(listType)
                {
                    case "5":
                        break;
                    default:
                        break;
                }
                // Swipe-to-delete is turned off for list types "1" and "4".
                myJounyViewHodler.del_parent.setSwipeEnable(!(listType.equals("1") ||listType.equals("4")));
                // The swipe menu is closed first so it does not stay open after the action. Type
                // "1" removes the item at the position captured when the row was bound. Type "3"
                // only swaps the usertype image on this view and leaves the bean unchanged. "2"
                // and other types do nothing.
                myJounyViewHodler.relative_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myJounyViewHodler.del_parent.quickClose();
                        switch(listType) {
                            case "1":
                                remove(position);
                                break;
                          case "2":
                              break;
                            case "3":
                                myJounyViewHodler.usertype.setBackgroundResource(R.mipmap.unpald);
                                break;
                            default:
                                break;
                        }
                    }
                });

                //跳转行程单详情
                myJounyViewHodler.relative_zhengti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears any earlier value before putting the new one under the same key.
                        SPUtils.remove(mContext,"JOUNNEYID");
                        SPUtils.put(mContext,"JOUNNEYID",productId);
                        MainActivity.actionView(mContext,"");
                        if(!(listType.equals("5")) &!(listType.equals("3"))){
                        }
                        // Finishing after starting MainActivity takes this list screen off the
                        // back stack.
                        mContext.finish();
                    }
                });
    }
    /**
     * Views are found once per inflated row; del_parent is the swipe container that the delete
     * button closes, and relative_zhengti is the tappable row body.
     */
    class  MyJounyViewHodler extends  BaseAdapterHolder {
        TextView typeofTourism; //订，制；
        TextView route; //行程单；
        ImageView jouney_img; //行程单图片；
        ImageView usertype ,  typeImgpathphoto;//行程单类型判断；
        SwipeMenuLayout del_parent; //滑动删除布局
        RelativeLayout relative_delete,relative_zhengti;
        public MyJounyViewHodler(View itemView) {
            super(itemView);
            typeofTourism = (TextView)itemView.findViewById(R.id.typeoftourism);
            route = (TextView)itemView.findViewById(R.id.route);
            jouney_img = (ImageView)itemView.findViewById(R.id.jouney_img);
            del_parent = (SwipeMenuLayout)itemView.findViewById(R.id.my_jouney_del_parent);
            relative_delete = (RelativeLayout)itemView.findViewById(R.id.relative_myjouney_delete);
            relative_zhengti = (RelativeLayout)itemView.findViewById(R.id.relative_zhengti);
            typeImgpathphoto = (ImageView)itemView.findViewById(R.id.typeImgpathphoto);//行程类型判断；
            usertype = (ImageView)itemView.findViewById(R.id.usertype);
        }

    }
}
