package app.search.history;

/**
 * Description:搜索历史记录
 */
class SearchHistoryMarker
{
}
