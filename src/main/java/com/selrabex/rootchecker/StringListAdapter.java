/*
 * Shows a list of strings in a RecyclerView, one row each, and reports row clicks to the hosting
 * context. The constructor casts that context to ItemClickListener, so it must implement that
 * interface. Each holder gets its click handler once when created, and binding only sets the row
 * text.
 */
package com.selrabex.rootchecker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class StringListAdapter extends RecyclerView.Adapter {

    private ItemClickListener listener;
    private ArrayList<String> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RowHolder)holder, position);
    }

    public StringListAdapter(Context context, ArrayList<String> arr) {
        // Throws ClassCastException unless the given Context implements ItemClickListener.
        listener = (ItemClickListener) context;
        // Keeps the caller's list object itself, so later edits to it change what the adapter
        // reports.
        items = arr;
    }

    public RowHolder createRowHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_row_view, viewGroup, false);
        final RowHolder holder = new RowHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time because one holder is reused for many rows;
                // NO_POSITION covers a row being removed or not yet laid out.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position, items.get(position));
                }
            }
        });
        return holder;
    }

    public void bindItem(RowHolder holder, int position) {
        holder.label.setText(items.get(position));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class RowHolder extends RecyclerView.ViewHolder
    {
        public TextView label;

        public RowHolder(View view)
        {
            super(view);
            label = view.findViewById(R.id.simple_row_text);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, String item);
    }

}
