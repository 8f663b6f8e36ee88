package app.prisalio.ui;

import com.fendedex.delikatesycentrum.prisalio.ui.MeatEncyclopediaModuleFragment;

/**
 * Injection entry point for MeatEncyclopediaModuleFragment, reached through HiltMeatEncyclopediaFragment.inject.
 */
public interface MeatEncyclopediaFragmentInjector {
    void injectMeatEncyclopediaFragment(MeatEncyclopediaModuleFragment meatEncyclopediaModuleFragment);
}
