/*
 * Lists the eye-care articles with category chips above them. The first chip shows every article;
 * each other chip keeps one category, and a filter with no match shows the empty text. The header
 * shows how many articles have been read and the total reading minutes, both from the stored
 * LibraryMark, which is collected for the life of the screen so read flags update at once. Tapping
 * an article shows it in a dialog and marks it read; the seconds the dialog stayed open are added
 * to the reading total when it closes.
 */
package com.bradenix.cleareyeguard.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.Article
import com.bradenix.cleareyeguard.data.articles
import com.bradenix.cleareyeguard.data.model.LibraryMark
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.FragmentArticleListBinding
import com.bradenix.cleareyeguard.databinding.ItemArticleBinding
import com.bradenix.cleareyeguard.databinding.ViewFilterChipBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

/**
 * 护眼知识文章列表：分类筛选、已读标记与阅读时长统计。
 */
class ArticleListActivity : AppCompatActivity() {

    private lateinit var binding: FragmentArticleListBinding
    private val adapter = ArticleAdapter { openArticle(it) }
    private val chips = mutableListOf<ViewFilterChipBinding>()

    /** null means the "all" chip is selected. */
    private var category: String? = null
    private var mark = LibraryMark()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentArticleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvArticles.layoutManager = LinearLayoutManager(this)
        binding.rvArticles.adapter = adapter

        // 第一个筛选项为「全部」，其余按文章出现顺序列出分类。
        val filters = listOf<String?>(null) + articles.map { it.category }.distinct()
        filters.forEach { filter ->
            val chip = ViewFilterChipBinding.inflate(layoutInflater, binding.chipGroup, true)
            chip.tvChipText.text = filter ?: getString(R.string.article_filter_all)
            chip.root.setOnClickListener {
                category = filter
                chips.forEachIndexed { i, c -> c.root.isSelected = filters[i] == filter }
                render()
            }
            chip.root.isSelected = filter == null
            chips += chip
        }
        render()

        lifecycleScope.launch {
            HealthStore.readLibraryMark(this@ArticleListActivity).collect {
                mark = it
                render()
            }
        }
    }

    private fun render() {
        val shown = articles.filter { category == null || it.category == category }
        adapter.submit(shown, mark.visitedIds)
        binding.tvArticleEmpty.isVisible = shown.isEmpty()
        binding.rvArticles.isVisible = shown.isNotEmpty()
        binding.tvArticleProgress.text = getString(
            R.string.article_progress_format,
            articles.count { it.id in mark.visitedIds },
            articles.size,
        )
        binding.tvArticleMinutes.text = getString(R.string.article_minutes_format, mark.readingSeconds / 60)
    }

    private fun openArticle(article: Article) {
        val openedAt = SystemClock.elapsedRealtime()
        lifecycleScope.launch { HealthStore.markVisited(this@ArticleListActivity, article.id) }
        MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_ClearEyeGuard_Dialog)
            .setTitle(article.title)
            .setMessage(article.content.joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener {
                val seconds = ((SystemClock.elapsedRealtime() - openedAt) / 1000).toInt()
                val appCtx = applicationContext
                lifecycleScope.launch { HealthStore.addReadingSeconds(appCtx, seconds) }
            }
            .show()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ArticleListActivity::class.java))
        }
    }

    /** Rows for the filtered articles; a row shows the read flag when its id is in visitedIds. */
    private class ArticleAdapter(
        private val onClick: (Article) -> Unit,
    ) : RecyclerView.Adapter<ArticleAdapter.Holder>() {

        class Holder(val binding: ItemArticleBinding) : RecyclerView.ViewHolder(binding.root)

        private var items: List<Article> = emptyList()
        private var visitedIds: Set<String> = emptySet()

        fun submit(items: List<Article>, visitedIds: Set<String>) {
            this.items = items
            this.visitedIds = visitedIds
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val b = holder.binding
            val article = items[position]
            b.tvArticleTitle.text = article.title
            b.tvArticleSummary.text = article.summary
            b.tvArticleCategory.text = article.category
            b.tvArticleReadTime.text = b.root.context.getString(R.string.article_read_time_format, article.readMinutes)
            b.tvArticleReadFlag.setText(R.string.article_read_flag)
            b.tvArticleReadFlag.isVisible = article.id in visitedIds
            b.root.setOnClickListener { onClick(article) }
        }

        override fun getItemCount(): Int = items.size
    }
}
