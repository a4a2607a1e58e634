/*
 * Opens CategoryDetailActivity when a category card is tapped. It takes the context from the
 * adapter and passes the category id and name as extras under the keys "id" and "category_name".
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.category.Category;
import com.torrivel.app_live.Activity.CategoryDetailActivity;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Category category;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, CategoryDetailActivity.class);
        intent.putExtra("id", category.id);
        intent.putExtra("category_name", category.name);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter holds a
        // non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

    public CategoryClickListener(CategoryAdapter categoryAdapter, Category item) {
        adapter = categoryAdapter;
        category = item;
    }
}
