package toolbar

/** Where a toolbar's title sits (LEFT or CENTER); the name MainToolbar uses for the toolbar's TitleGravity. */
typealias ToolbarPosition = com.zenrolio.recorder.commons.ui.widgets.toolbar.TitleGravity
