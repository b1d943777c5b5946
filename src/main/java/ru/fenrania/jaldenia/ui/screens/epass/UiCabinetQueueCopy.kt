package ru.fenrania.jaldenia.ui.screens.epass

import app.epass.async.UiCabinetQueue

/** The queue card with its expanded flag (the presenter's enableButton) replaced. */
fun UiCabinetQueue.copy(enableButton: Boolean = isExpanded) = UiCabinetQueue(
    pid, cabinetId, cabinetName, doctor, specialty, positions, state, userPositionStatus, enableButton
)
