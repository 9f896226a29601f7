/*
 * Shows a chapter list in a RecyclerView where the user picks chapters, indents each row by
 * chapter level, and keeps a running list of chosen chapters that goes to a SelectionListener
 * after every tap. createHolder picks one of two row layouts from a theme flag read once in the
 * constructor. bindHolder fills a row and attaches a click handler. The handler calls chooses or
 * unChoose on the bean and adds or removes the chapter and the chapters that call returns. After
 * each tap the whole list is redrawn, so every checkbox shows its bean's is_choose flag again.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdpater extends RecyclerView.Adapter {
    private Context context;
    private List<ChapterBean> chapters;
    private SelectionListener listener;
    /**
     * Read from ThemeUtils once in the constructor, so a theme change made later does not switch
     * the row layout of this adapter instance.
     */
    private boolean useChildLayout;

    /**
     * Holds the chapters chosen through row clicks. It starts empty even if some beans already
     * have is_choose set, and the same list instance is handed to the listener on every change.
     */
    private List<ChapterBean> selectedChapters = new ArrayList<>();
    public ChapterAdpater(Context context, List<ChapterBean> chapters, SelectionListener listener) {
        this.context = context;
        this.chapters = chapters;
        this.listener = listener;
        useChildLayout = ThemeUtils.isChildTheme();
    }


    /**
     * Called after each row click with the whole selection, not only the chapters that changed.
     */
    public interface SelectionListener {
        void onSelectionChanged(List<ChapterBean> chapter);
    }

    @Override
    public int getItemCount() {
        // A null chapter list gives an empty view rather than an exception.
        if(chapters != null){
            return chapters.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ChapterHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent,position);
    }

    /**
     * Caches the row's child views so binding does not repeat findViewById. bindHolder shows
     * either checkBox or chooseImage, never both.
     */
    class ChapterHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView nameView;
        public LinearLayout chapterLayout;
        private ImageView chooseImage;
        private FrameLayout backgroundLayout;
        public ChapterHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.iv_choose);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            chapterLayout = (LinearLayout) itemView.findViewById(R.id.ll_chapater);
            chooseImage= (ImageView) itemView.findViewById(R.id.image_view_choose);
            backgroundLayout = (FrameLayout) itemView.findViewById(R.id.fl_bg);
        }
    }

    public ChapterHolder createHolder(ViewGroup parent, int postion){
        ChapterHolder holder = null;
        View view = null;
        // In either layout the holder looks up the same five ids, so both layouts have to provide
        // them.
        if(useChildLayout){
            view = View.inflate(parent.getContext(), R.layout.item_chapter_sel_child, null);
            holder = new ChapterHolder(view);
        }else {
            view = View.inflate(parent.getContext(), R.layout.item_chapter_sel,null);
            holder = new ChapterHolder(view);
        }

        return holder;
    }
    public void bindHolder(ChapterHolder holder, int position){
        final ChapterBean chapter = chapters.get(position);
        holder.nameView.setText(chapter.getName());
        ThemeUtils.isChildTheme();
        // Choosable chapters show the checkbox with light gray text. Other chapters show
        // chooseImage with the main color instead.
        if(chapter.canChoose()){
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.chooseImage.setVisibility(View.GONE);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.pep_light_gray));
            holder.chapterLayout.setClickable(true);
        }else {
            holder.checkBox.setVisibility(View.GONE);
            holder.chooseImage.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.pep_main));
            holder.chapterLayout.setClickable(false);
        }
        // Each level below the first adds 30 pixels of left padding. Level 1 gives 0, and level 3
        // gives (3 - 1) * 30 = 60.
        int width = (chapter.getLevel() - 1) * 30;
        holder.chapterLayout.setPadding(width, 0, 0, 0);
        // The checkbox takes no clicks itself, so a tap reaches chapterLayout, whose handler holds
        // the selection logic.
        holder.checkBox.setClickable(false);
        holder.chapterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's current is_choose flag decides the direction. Deselecting removes the
                // chapter and whatever unChoose returns. Selecting adds the chapter and whatever
                // chooses returns, so one tap can change several entries.
                if(chapter.is_choose ) {
                    List<ChapterBean> unChooses = chapter.unChoose();
                    selectedChapters.remove(chapter);
                    if(unChooses != null) {
                        for(ChapterBean unChoose : unChooses) {
                            selectedChapters.remove(unChoose);
                        }
                    }
                }else {
                    selectedChapters.add(chapter);
                    List<ChapterBean> chooseChapters = chapter.chooses();
                    if(chooseChapters != null) {
                        selectedChapters.addAll(chooseChapters);
                    }
                }
                // The listener gets the live list, not a copy. The full rebind afterwards also
                // updates rows whose chapters changed only through chooses or unChoose.
                listener.onSelectionChanged(selectedChapters);
                notifyDataSetChanged();
            }
        });

        // The checked state comes from the bean's is_choose flag, not from membership in
        // selectedChapters.
        if(chapters.get(position).is_choose) {
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

    }
}
