/*
 * Holds one history row's title and link as read from visited_pages.
 */
package app.history;

public class HistoryEntry
{
    public String link;
    public String title;
}
