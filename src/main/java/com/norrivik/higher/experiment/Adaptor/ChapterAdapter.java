/*
 * Binds a list of CourseModel entries into a RecyclerView. onCreateViewHolder inflates course_row,
 * onBindViewHolder fills the name and background from the model at that position, and getItemCount
 * bounds positions by the list size. The adapter keeps the caller's list reference, so changes the
 * owner makes to it show after the owner notifies the adapter.
 */
package com.norrivik.higher.experiment.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.higher.experiment.Listner.OnPositionListener;
import com.norrivik.higher.experiment.Model.CourseModel;
import com.norrivik.higher.experiment.R;

import java.util.ArrayList;

/**
 * One row per course showing its name. A row whose select status is 1 gets the selected colour.
 * Tapping a row reports its position to the listener.
 */
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {
    private ArrayList<CourseModel> mData;
    private Context mContext;
    private OnPositionListener mListener;

    public ChapterAdapter(ArrayList<CourseModel> data, Context context, OnPositionListener listener) {
        mData = data;
        mContext = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.course_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The model is read from the list on every bind, so a changed select status appears
        // whenever the row is bound again.
        CourseModel course = mData.get(position);
        holder.mCourseName.setText(course.getCourseName());
        // The background is set on both branches, because a recycled row would otherwise keep the
        // colour of the row it showed before.
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(
                course.getSelectStatus() == 1 ? R.color.row_selected : R.color.row_plain));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind time, so a row
                // that has moved reports where it is now. It can be NO_POSITION (-1) while a
                // layout change is pending.
                mListener.onPositionGet(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row's name view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mCourseName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The id must exist in course_row. Otherwise mCourseName is null and setText in
            // onBindViewHolder throws.
            mCourseName = itemView.findViewById(R.id.courseNameTextView);
        }
    }
}
