package ru.fenrania.jaldenia.domain.models;

/**
 * Источник метки
 */
public enum NfcTagSource {
    /**
     * Через NFC Android
     */
    Ndef,
    /**
     * По диплинку
     */
    Deeplink,
    /**
     * Через сканирование QR кода
     */
    Qr
}
