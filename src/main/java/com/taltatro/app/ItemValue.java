/*
 * Holds one cart item's eleven string fields, all set by the constructor and read through getters.
 * Nothing is parsed or checked, so qty and harga stay text and are shown exactly as given.
 */
package com.taltatro.app;

public class ItemValue {

	private String id, nama, harga, kota, qty, berat, id_toko, toko, gambar,
			ukuran, warna;

	/**
	 * All eleven parameters are Strings, so a swapped argument still compiles; the tests pass them
	 * in this exact order.
	 */
	public ItemValue(String id, String nama, String harga, String kota,
			String qty, String berat, String id_toko, String toko,
			String gambar, String ukuran, String warna) {
		this.id = id;
		this.nama = nama;
		this.harga = harga;
		this.kota = kota;
		this.qty = qty;
		this.berat = berat;
		this.id_toko = id_toko;
		this.toko = toko;
		this.gambar = gambar;
		this.ukuran = ukuran;
		this.warna = warna;
	}

	public String getId() {
		return id;
	}

	public String getNama() {
		return nama;
	}

	public String getHarga() {
		return harga;
	}

	public String getKota() {
		return kota;
	}

	public String getQty() {
		return qty;
	}

	public String getBerat() {
		return berat;
	}

	public String getId_toko() {
		return id_toko;
	}

	public String getToko() {
		return toko;
	}

	public String getGambar() {
		return gambar;
	}

	public String getUkuran() {
		return ukuran;
	}

	public String getWarna() {
		return warna;
	}

}
