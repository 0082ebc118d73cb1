/*
 * Holds two named integer view ids as static, non-final fields.
 */
package unnamed;

public final class ViewIds2
{
    public static int report_drawn = 2131231230;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131231418;

    public ViewIds2()
    {
    }
}
