/*
 * Declares one callback, bindFragment, through which implementers receive a TotalNaviTopFragment.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

public interface TotalNaviTopFragmentListener {
    void bindFragment(TotalNaviTopFragment fragment);
}
