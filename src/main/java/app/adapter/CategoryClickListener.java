package app.adapter;

import android.content.Intent;
import android.view.View;

import app.category.Category;
import com.torrivel.app_live.Activity.CategoryDetailActivity;

/**
 * Opens the detail screen for one category; the adapter is held only for its context.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Category category;

    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.adapter;
        Category item = this.category;

        // Throws NullPointerException when the adapter is null, before any intent is built.
        categoryAdapter.getClass();
        Intent intent = new Intent(categoryAdapter.context, CategoryDetailActivity.class);
        intent.putExtra("id", item.id);
        intent.putExtra("category_name", item.name);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        categoryAdapter.context.startActivity(intent);
    }

    public CategoryClickListener(CategoryAdapter categoryAdapter, Category item) {
        adapter = categoryAdapter;
        category = item;
    }
}
