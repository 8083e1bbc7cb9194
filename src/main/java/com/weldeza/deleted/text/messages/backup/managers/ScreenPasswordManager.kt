package com.weldeza.deleted.text.messages.backup.managers

/** The screen password (PIN) lives in AppSettings (`screenPassword`); this is another name of it. */
typealias ScreenPasswordManager = AppSettings
